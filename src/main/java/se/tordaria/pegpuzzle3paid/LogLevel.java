/*
 * Severity levels passed to DebugLog.logAt.
 */
package se.tordaria.pegpuzzle3paid;

public enum LogLevel {
	DEBUG,
	ERROR,
	WARN,
	VERBOSE,
	INFO,
	WTF
}
