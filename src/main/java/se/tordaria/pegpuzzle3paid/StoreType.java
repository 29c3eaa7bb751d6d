/*
 * Store kinds checked by AppConfig.getStoreUrl and SplashPromoClickListener.
 */
package se.tordaria.pegpuzzle3paid;

enum StoreType {
	GOOGLE,
    AMAZON,
    SAMSUNG,
    NABI,
    BB
}
