// Stand-in for Realm's io.realm.RealmConfiguration (Realm's native core runs on Android only).
package unnamed;

import java.io.File;

public class RealmConfiguration {
    public final String path;
    public final long schemaVersion;
    public final RealmMigration migration;

    public RealmConfiguration(Builder builder) {
        this.path = new File(BaseRealm.applicationContext.getFilesDir(), builder.name).getAbsolutePath();
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    public static class Builder {
        public String name = "default.realm";
        public long schemaVersion;
        public RealmMigration migration;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Takes any value, even a negative one, where Realm's builder throws
         * IllegalArgumentException for a schema version below zero.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
