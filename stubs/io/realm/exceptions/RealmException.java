// Stand-in for Realm's io.realm.exceptions.RealmException (Realm's native core runs on Android only).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
