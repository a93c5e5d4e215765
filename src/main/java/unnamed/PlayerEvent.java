/*
 * Four named player event constants with no fields or behavior.
 */
package unnamed;

public enum PlayerEvent {

        ERRORCODE,

        CONTENTPLAYHEAD,

        CACHEBUSTING,

        ASSETURI
    }
