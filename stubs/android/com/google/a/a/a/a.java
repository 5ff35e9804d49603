/*
 * Stand-in for the mobile ads SDK's mediation adapter, the type its listeners are called with.
 */
package com.google.a.a.a;

public class a {
}
