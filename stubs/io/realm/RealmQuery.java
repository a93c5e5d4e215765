// Stand-in for Realm's io.realm.RealmQuery (Realm's native core runs on Android only): conditions
// on one model class, checked against what is stored when a result is asked for. On ColorFile a
// field is a column of the Selector table, found through TableFieldQuery; on the other models it
// is the Java field of that name.
package io.realm;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import unnamed.ColorFile;
import unnamed.Realm;
import unnamed.RealmModel;
import unnamed.RealmObjectProxy;
import unnamed.Row;
import unnamed.TableFieldQuery;

public class RealmQuery<E extends RealmModel> {
    public final Realm realm;
    public final Class<E> clazz;
    public Predicate<E> condition = object -> true;
    public Comparator<E> order;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Narrows this query and returns it. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        Function<E, Object> field = field(fieldName, EnumSet.of(RealmFieldType.STRING));
        condition = condition.and(object -> Objects.equals(field.apply(object), value));
        return this;
    }

    /** Orders the results by the field, ascending. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName) {
        Function<E, Object> field = field(fieldName, EnumSet.allOf(RealmFieldType.class));
        order = Comparator.comparing(object -> (Comparable) field.apply(object));
        return this;
    }

    public List<E> findAll() {
        // This is a snapshot list, unlike Realm's RealmResults, which stays live and sees later
        // writes.
        List<E> results = realm.all(clazz).stream().filter(condition).collect(Collectors.toList());
        if (order != null) {
            results.sort(order);
        }
        return results;
    }

    public E findFirst() {
        List<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    /** The largest value of an integer field among the results, null when there are none. */
    public Number max(String fieldName) {
        Function<E, Object> field = field(fieldName, EnumSet.of(RealmFieldType.INTEGER));
        return findAll().stream().map(object -> (Number) field.apply(object))
                .max(Comparator.comparingLong(Number::longValue)).orElse(null);
    }

    public Function<E, Object> field(String fieldName, EnumSet<RealmFieldType> types) {
        if (clazz == ColorFile.class) {
            long column = new TableFieldQuery(realm.getTable(clazz), fieldName, EnumSet.noneOf(RealmFieldType.class), types).getColumnIndices()[0];
            return object -> {
                Row row = ((RealmObjectProxy) object).getProxyState().getRow$realm();
                return row.getTable().get(column, row.getIndex());
            };
        }
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return object -> {
                    try {
                        return field.get(object);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                };
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' not found in class '%s'.", fieldName, clazz.getSimpleName()));
    }
}
