/*
 * Stand-in for the host game client's class the spawn pass takes as an unused extra argument.
 */
package a;

public class b {
}
