/* Stand-in for the 2D engine (no renderer here): thrown where multitouch is not supported. */
package org.anddev.andengine.e.a.a.b;

public class a extends Exception {

	private static final long serialVersionUID = 1L;

	public a() {
		super("Multitouch is not supported here");
	}
}
