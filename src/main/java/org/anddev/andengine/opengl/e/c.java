package org.anddev.andengine.opengl.e;

import org.anddev.andengine.g.c_2;

public final class c extends d
{
    private final c_2 c;
	
	private static int[] d;

    // Lazily built lookup from alignment ordinal to switch case
    private static int[] g()
    {
    	int[] i = d;
    	if (i == null) {
      	  int[] arrayOfInt = new int[c_2.values().length];
      	  try{
      		  arrayOfInt[c_2.CENTER.ordinal()] = 2;
          } catch (NoSuchFieldError localNoSuchFieldError1) {}
          try{
        	  arrayOfInt[c_2.LEFT.ordinal()] = 1;
          } catch (NoSuchFieldError localNoSuchFieldError2) {}
          try{
        	  arrayOfInt[c_2.RIGHT.ordinal()] = 3;
          } catch (NoSuchFieldError localNoSuchFieldError3) {}
          i = arrayOfInt;
          d = arrayOfInt; }
        return i;
    }

    public c(final int variablevertX, final c_2 pAlignment)
    {
        // Each character takes 12 ints: six vertices of an x and a y, forming two triangles. For
        // example, 20 characters need 240 entries.
        super(variablevertX * 12);
        c = pAlignment;
    }
	
	/**
	 * The buffer must have room for 12 ints for every character across all lines. More characters
	 * than the constructor allowed for throws ArrayIndexOutOfBoundsException. pWidths needs an
	 * entry for each line.
	 */
	public final synchronized void a(final org.anddev.andengine.opengl.b.a pFont, final int pMaxWidth, final int[] pWidths, final String[] pLines)
	{		
		final int[] buffer = this.a;

		int bufferOffset = 0;

		int x;
		int y = 0;
		int yPos = 0;

		int footy = pFont.b();
		int left;
		int right;
		int right1;
		int bot;
		
		final int lineAmount = pLines.length;
		for(int i = 0; i < lineAmount; i++) {
			final String line = pLines[i];

			switch(g()[this.c.ordinal()]) {
				case 2:
					// Centred: with pMaxWidth 100 and a line width of 40, x = 30.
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
			// Coordinates are stored as raw float bits in the int buffer.
			yPos = Float.floatToRawIntBits(y);
			
			final int letters = line.length();
			for(int index = 0; index < letters; index++) {
				final org.anddev.andengine.opengl.b.d letter = pFont.a(line.charAt(index));
				right = x + letter.b;
				left = Float.floatToRawIntBits(x);
				right1 = Float.floatToRawIntBits(y + footy);
				bot = Float.floatToRawIntBits(right);
				
				// First triangle is (left,y), (left,y+footy), (right,y+footy). Second is
				// (right,y+footy), (right,y), (left,y).
				buffer[(bufferOffset++)] = left;
				buffer[(bufferOffset++)] = yPos;
				buffer[(bufferOffset++)] = left;
				buffer[(bufferOffset++)] = right1;
				buffer[(bufferOffset++)] = bot;
				buffer[(bufferOffset++)] = right1;
				buffer[(bufferOffset++)] = bot;
				buffer[(bufferOffset++)] = right1;
				buffer[(bufferOffset++)] = bot;
				buffer[(bufferOffset++)] = yPos;
				buffer[(bufferOffset++)] = left;
				buffer[(bufferOffset++)] = yPos;
				
				x += letter.a;
			}		
		}

		org.anddev.andengine.opengl.d.a curBufferObj = this.b_3;		
		curBufferObj.a();
		curBufferObj.a(buffer);
		curBufferObj.a();

		super.e();
	}
}
