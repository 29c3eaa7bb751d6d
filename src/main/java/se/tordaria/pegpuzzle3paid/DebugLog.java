/*
 * Writes messages to the Android log under the tag "PP". logDebug and logError both prefix the
 * message with the class, method and line of stack frame 3, which sits at the same depth below
 * each of them, and logAt maps a LogLevel to the matching Log call with a throwable.
 */
package se.tordaria.pegpuzzle3paid;

import android.util.Log;

public final class DebugLog {
	// Prefixes the message with the calling class, method and line
	public static void logDebug(String msg) {
		final StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		// The resulting form is, for example, "[a.B].[run](42): msg".
		msg = "[" + trace[3].getClassName() + "]." + "[" + trace[3].getMethodName() + "]" + "(" + trace[3].getLineNumber() + "): " + msg;
		
		// The level is fixed, so only the Log.d branch runs.
		final LogLevel level = LogLevel.DEBUG;
		switch(level) { 
			case DEBUG: Log.d("PP", msg); break;
			case INFO: Log.i("PP", msg); break;
			case VERBOSE: Log.v("PP", msg); break;
			case WARN: Log.w("PP", msg); break;
			case ERROR: Log.e("PP", msg); break;
			case WTF: Log.wtf("PP", msg); break;
	
			default:
		}
	}
	
	public static void logAt(LogLevel level, String msg, Throwable tr) {
		switch(level) { 
			case DEBUG: Log.d("PP", msg, tr); break;
			case INFO: Log.i("PP", msg, tr); break;
			case VERBOSE: Log.v("PP", msg, tr); break;
			case WARN: Log.w("PP", msg, tr); break;
			case ERROR: Log.e("PP", msg, tr); break;
			case WTF: Log.wtf("PP", msg, tr); break;
			default:
		}
	}
	
	public static void logError(String msg, Throwable tr) {
		final StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		msg = "[" + trace[3].getClassName() + "]." + "[" + trace[3].getMethodName() + "]" + "(" + trace[3].getLineNumber() + "): " + msg;
		
		DebugLog.logAt(LogLevel.ERROR, msg, tr);
	}	
}
