/* Stand-in for the 2D engine (no renderer here): waits one second. */
package org.anddev.andengine.d.a;

public class a extends org.anddev.andengine.g.a.f {

	public a() {
		super(1);
	}
}
