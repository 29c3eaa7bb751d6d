/*
 * Fills a vertex buffer for a block of text: for every character of every line it writes two
 * triangles as float bit patterns, with each line shifted horizontally by the alignment given at
 * construction. The method a walks the lines and computes each line's starting x from the
 * alignment and that line's width. It then steps x across the glyphs, hands the filled array to
 * the buffer object and calls the superclass's e. The buffer is sized at construction for 12 ints
 * per character, so the total character count across all lines passed to a must not exceed
 * maxCharacters.
 */
package org.anddev.andengine.opengl.e;

import org.anddev.andengine.g.c_2;

public final class c extends d
{
    private final c_2 alignment;
	
	private static int[] alignmentCases;

    // Lazily built lookup from alignment ordinal to switch case
    private static int[] getAlignmentCases()
    {
    	// Built once and cached in the static field; an enum constant missing at runtime leaves
    	// its slot at 0, which falls to the default case and gives x = 0.
    	int[] known = alignmentCases;
    	if (known == null) {
      	  int[] cases = new int[c_2.values().length];
      	  try{
      		  cases[c_2.CENTER.ordinal()] = 2;
          } catch (NoSuchFieldError e) {}
          try{
        	  cases[c_2.LEFT.ordinal()] = 1;
          } catch (NoSuchFieldError e) {}
          try{
        	  cases[c_2.RIGHT.ordinal()] = 3;
          } catch (NoSuchFieldError e) {}
          known = cases;
          alignmentCases = cases; }
        return known;
    }

    public c(final int maxCharacters, final c_2 pAlignment)
    {
        super(maxCharacters * 12);
        alignment = pAlignment;
    }
	
	public final synchronized void a(final org.anddev.andengine.opengl.b.a pFont, final int pMaxWidth, final int[] pWidths, final String[] pLines)
	{		
		final int[] buffer = this.a;

		int bufferOffset = 0;

		int x;
		int y = 0;
		int topBits = 0;

		int lineHeight = pFont.b();
		int leftBits;
		int right;
		int bottomBits;
		int rightBits;
		
		final int lineAmount = pLines.length;
		for(int i = 0; i < lineAmount; i++) {
			final String line = pLines[i];

			switch(getAlignmentCases()[this.alignment.ordinal()]) {
				case 2:
					// Example: pMaxWidth 200 and a line width of 120 give x = 40 when centred, x =
					// 80 when right-aligned (case 3), and x = 0 for left or default.
					x = (pMaxWidth - pWidths[i]) >> 1;
					break;
					case 3:
						x = pMaxWidth - pWidths[i];
						break;
					case 1:
					default:
						x = 0;
			}

			y = i * (pFont.b() + pFont.a());
			topBits = Float.floatToRawIntBits(y);
			
			final int letters = line.length();
			for(int index = 0; index < letters; index++) {
				final org.anddev.andengine.opengl.b.d letter = pFont.a(line.charAt(index));
				right = x + letter.b;
				leftBits = Float.floatToRawIntBits(x);
				bottomBits = Float.floatToRawIntBits(y + lineHeight);
				rightBits = Float.floatToRawIntBits(right);
				
				// First triangle is (left,y), (left,y+lineHeight), (right,y+lineHeight). Second is
				// (right,y+lineHeight), (right,y), (left,y).
				buffer[(bufferOffset++)] = leftBits;
				buffer[(bufferOffset++)] = topBits;
				buffer[(bufferOffset++)] = leftBits;
				buffer[(bufferOffset++)] = bottomBits;
				buffer[(bufferOffset++)] = rightBits;
				buffer[(bufferOffset++)] = bottomBits;
				buffer[(bufferOffset++)] = rightBits;
				buffer[(bufferOffset++)] = bottomBits;
				buffer[(bufferOffset++)] = rightBits;
				buffer[(bufferOffset++)] = topBits;
				buffer[(bufferOffset++)] = leftBits;
				buffer[(bufferOffset++)] = topBits;
				
				x += letter.a;
			}		
		}

		org.anddev.andengine.opengl.d.a bufferObject = this.b_3;		
		bufferObject.a();
		bufferObject.a(buffer);
		bufferObject.a();

		super.e();
	}
}
