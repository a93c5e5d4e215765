package unnamed;

/**
 * Steps the stored data from an older schema version to the current one. Schema 1 is the first,
 * so there is no step yet.
 */
public class DatabaseMigration implements RealmMigration {
}
