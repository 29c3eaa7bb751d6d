/*
 * Two edition kinds, held in AppConfig.edition.
 */
package se.tordaria.pegpuzzle3paid;

enum EditionType {
	FREE,
    PAID
}
