/* Stand-in for the 2D engine (no renderer here): told when a sequence starts and when it ends. */
package org.anddev.andengine.d.a;

public interface f {

	void a(Object item);

	void a(org.anddev.andengine.g.a.f modifier, Object item);
}
