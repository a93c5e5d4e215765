/*
 * A Realm proxy for the ColorFile model, stored in an eight-column table named "Selector" whose
 * primary key is mId. A proxy is bound to a row through BaseRealm.objectContext: a caller sets the
 * context (realm, row, column info), constructs the proxy, and clears the context, and
 * initRealmProxy reads that context into proxyState. Getters check that the realm is valid and
 * read the row; setters write the row, or, while the proxy is still under construction, write only
 * default values. Static helpers copy or update unmanaged objects into a realm, insert through
 * native table calls, and describe the schema. Equality and hashing use only the realm path, the
 * table name and the row index.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class SelectorRealmProxy extends ColorFile
    implements RealmObjectProxy, SelectorRealmProxyInterface {
   /**
    * Built once, at class load, from buildSchemaInfo.
    */
   public static final OsObjectSchemaInfo SCHEMA_INFO = buildSchemaInfo();
   /**
    * Column indexes of the Selector table in the bound realm, taken from the object context in
    * initRealmProxy.
    */
   public ColumnInfo columnInfo;
   public ProxyState<ColorFile> proxyState;

   public SelectorRealmProxy() {
      // proxyState must already be set when this runs, because the constructor does not create it;
      // after this call, setters write the row directly instead of taking the default-value path.
      proxyState.setConstructionFinished();
   }

   public static OsObjectSchemaInfo getSchemaInfo() {
      return SCHEMA_INFO;
   }

   // Returns the managed object for realmObject; with newObject set, an existing row with the same mId is updated.
   public static ColorFile copyOrUpdate(Realm writerRealm, ColumnInfo columnInfo, ColorFile realmObject, boolean newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // Passes only unmanaged objects, or objects managed on the writer's own thread; an object
      // from another thread's realm reaches the exception at the end.
      if(!(realmObject instanceof RealmObjectProxy) || ((RealmObjectProxy)realmObject).getProxyState().getRealm$realm() == null || ((RealmObjectProxy)realmObject).getProxyState().getRealm$realm().threadId == writerRealm.threadId) {
         // An object already managed by a realm with the same path is returned as is, without
         // copying.
         if(!(realmObject instanceof RealmObjectProxy) || ((RealmObjectProxy)realmObject).getProxyState().getRealm$realm() == null || !((RealmObjectProxy)realmObject).getProxyState().getRealm$realm().getPath().equals(writerRealm.getPath())) {
            final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            // The cache maps each source object to its managed copy, so an object reached twice
            // during one copy is copied only once.
            Object realmModel = cache.get(realmObject);
            if(realmModel != null) {
               return (ColorFile)realmModel;
            } else {
               boolean canUpdate = false;
               SelectorRealmProxy realmObjectCopy = null;
               if(newObject) {
                  Table table = writerRealm.getTable(ColorFile.class);
                  long pkColumnIndex = columnInfo.idIndex;
                  // Looks up the row whose primary key equals the object's mId; -1 means no such
                  // row exists.
                  long rowIndex = table.a(pkColumnIndex, realmObject.getMId());

                  if(rowIndex == -1L) {
                     canUpdate = false;
                  } else {
                     try {
                        // The context lets the proxy constructor bind to the found row; the
                        // finally block clears it even if construction throws.
                        realmObjectContext.set(writerRealm, table.g(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObjectCopy = new SelectorRealmProxy();
                        // Cached before update runs, so references back to this object resolve to
                        // the same proxy.
                        cache.put(realmObject, realmObjectCopy);
                     } finally {
                        realmObjectContext.clear();
                     }

                     // newObject is true on this path, so update runs only when a matching row was
                     // found.
                     canUpdate = newObject;
                  }
               } else {
                  // newObject is false here, so the object is always copied as a new row.
                  canUpdate = newObject;
               }

               // Example: with newObject true and a row for mId 7, the row is overwritten in
               // place; with newObject true and no such row, copy creates one.
               return canUpdate?update(writerRealm, columnInfo, realmObjectCopy, realmObject, cache, flags):copy(writerRealm, columnInfo, realmObject, newObject, cache, flags);
            }
         } else {
            return realmObject;
         }
      } else {
         throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
   }

   @Override
   public ProxyState<?> getProxyState() {
      return this.proxyState;
   }

   public static ColorFile copy(Realm realm, ColumnInfo columnInfo, ColorFile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // An object already copied in this pass returns its existing copy.
      Object realmObject = cache.get(newObject);
      if(realmObject != null) {
         return (ColorFile)realmObject;
      } else {
         Table table = realm.getTable(ColorFile.class);
         OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
         // All eight columns are written, mId first as the primary key.
         builder.a(columnInfo.idIndex, newObject.getMId());
         builder.a(columnInfo.colorIndex, newObject.getMColor());
         builder.a(columnInfo.keyMapIndex, newObject.getMKeyMap());
         builder.a(columnInfo.fileNameIndex, newObject.getMFileName());
         builder.a(columnInfo.isGradiantIndex, newObject.getIsGradiant());
         builder.a(columnInfo.gradiantTypeIndex, newObject.getMGradiantType());
         builder.a(columnInfo.gradiantColor1Index, newObject.getMGradiantColor1());
         builder.a(columnInfo.gradiantColor2Index, newObject.getMGradiantColor2());
         // builder.b() produces the row and createDetached binds a new proxy to it; the proxy is
         // cached against the source object.
         SelectorRealmProxy realmObjectCopy1 = createDetached(realm, builder.b());
         cache.put(newObject, realmObjectCopy1);
         return realmObjectCopy1;
      }
   }

   public static SelectorRealmProxy createDetached(BaseRealm realm, Row row) {
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      // The context must be set before the constructor runs, because initRealmProxy reads it
      // during construction.
      objectContext.set(realm, row, realm.getSchema().getColumnInfo(ColorFile.class), false, Collections.<String>emptyList());
      SelectorRealmProxy proxy = new SelectorRealmProxy();
      objectContext.clear();
      return proxy;
   }

   public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      return new ColumnInfo(schemaInfo);
   }

   @Override
   public String toString() {
      // A deleted object or closed realm prints a fixed marker instead of reading columns.
      if(!RealmObject.isValid(this)) {
         return "Invalid object";
      } else {
         StringBuilder stringBuilder = new StringBuilder("Selector = proxy[");
         stringBuilder.append("{mId:");
         stringBuilder.append(this.getMId());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{mColor:");
         stringBuilder.append(this.getMColor());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{mKeyMap:");
         stringBuilder.append(this.getMKeyMap());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{mFileName:");
         // Only the two nullable string fields need a "null" fallback; the int and boolean columns
         // always hold a value.
         stringBuilder.append(this.getMFileName() != null?this.getMFileName():"null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{isGradiant:");
         stringBuilder.append(this.getIsGradiant());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{mGradiantType:");
         stringBuilder.append(this.getMGradiantType() != null?this.getMGradiantType():"null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{mGradiantColor1:");
         stringBuilder.append(this.getMGradiantColor1());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{mGradiantColor2:");
         stringBuilder.append(this.getMGradiantColor2());
         stringBuilder.append("}");
         stringBuilder.append("]");
         return stringBuilder.toString();
      }
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      // The classes must match exactly, so instances of a subclass are never equal to this one.
      if(o != null && SelectorRealmProxy.class == o.getClass()) {
         SelectorRealmProxy other = (SelectorRealmProxy)o;
         String realmName = this.proxyState.getRealm$realm().getPath();
         String otherRealmName = other.proxyState.getRealm$realm().getPath();
         // Null-safe comparison: two null paths count as equal, and one null path counts as
         // different.
         if(realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
         }
         String tableName = this.proxyState.getRow$realm().getTable().d();
         String otherTableName = other.proxyState.getRow$realm().getTable().d();
         if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
         }
         // Same realm path, same table and same row index means the same stored object.
         return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
      }
      return false;
   }

   @Override
   public int hashCode() {
      String realmName = this.proxyState.getRealm$realm().getPath();
      String tableName = this.proxyState.getRow$realm().getTable().d();
      long rowIndex = this.proxyState.getRow$realm().getIndex();
      // Combines the same three keys as equals with the 17/31 scheme; the row index is folded by
      // XOR of its high and low 32 bits, e.g. row 5 contributes 5.
      int result = 17;
      result = 31 * result + (realmName != null?realmName.hashCode():0);
      result = 31 * result + (tableName != null?tableName.hashCode():0);
      result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
      return result;
   }

   @Override
   public int getMColor() {
      this.proxyState.getRealm$realm().checkIfValid();
      // Stored as a long and narrowed to int; values written by these setters come from ints, so
      // they fit.
      return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.colorIndex);
   }

   @Override
   public void setMColor(int value) {
      // After construction, the realm is checked and the row written directly. During
      // construction, a value is written only if the context accepts default values, and then
      // through the table rather than the row; otherwise the call does nothing.
      if(!this.proxyState.isUnderConstruction()) {
         this.proxyState.getRealm$realm().checkIfValid();
         this.proxyState.getRow$realm().setLong(this.columnInfo.colorIndex, (long)value);
      } else if(this.proxyState.getAcceptDefaultValue$realm()) {
         Row row = this.proxyState.getRow$realm();
         row.getTable().a(this.columnInfo.colorIndex, row.getIndex(), value, true);
      }

   }

   @Override
   public int getMKeyMap() {
      this.proxyState.getRealm$realm().checkIfValid();
      return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.keyMapIndex);
   }

   @Override
   public void setMKeyMap(int value) {
      if(!this.proxyState.isUnderConstruction()) {
         this.proxyState.getRealm$realm().checkIfValid();
         this.proxyState.getRow$realm().setLong(this.columnInfo.keyMapIndex, (long)value);
      } else if(this.proxyState.getAcceptDefaultValue$realm()) {
         Row row = this.proxyState.getRow$realm();
         row.getTable().a(this.columnInfo.keyMapIndex, row.getIndex(), value, true);
      }

   }

   @Override
   public boolean getIsGradiant() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isGradiantIndex);
   }

   @Override
   public void setIsGradiant(boolean value) {
      if(!this.proxyState.isUnderConstruction()) {
         this.proxyState.getRealm$realm().checkIfValid();
         this.proxyState.getRow$realm().setBoolean(this.columnInfo.isGradiantIndex, value);
      } else if(this.proxyState.getAcceptDefaultValue$realm()) {
         Row row = this.proxyState.getRow$realm();
         row.getTable().a(this.columnInfo.isGradiantIndex, row.getIndex(), value, true);
      }

   }

   @Override
   public String getMGradiantType() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.gradiantTypeIndex);
   }

   @Override
   public void setMGradiantType(String value) {
      if(!this.proxyState.isUnderConstruction()) {
         this.proxyState.getRealm$realm().checkIfValid();
         // The column is nullable, so null is stored with setNull rather than as a string.
         if(value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.gradiantTypeIndex);
         } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.gradiantTypeIndex, value);
         }

      } else if(this.proxyState.getAcceptDefaultValue$realm()) {
         Row row = this.proxyState.getRow$realm();
         if(value == null) {
            // A null default uses the table overload that takes no value.
            row.getTable().a(this.columnInfo.gradiantTypeIndex, row.getIndex(), true);
         } else {
            row.getTable().a(this.columnInfo.gradiantTypeIndex, row.getIndex(), value, true);
         }

      }
   }

   @Override
   public String getMFileName() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.fileNameIndex);
   }

   @Override
   public void setMFileName(String value) {
      if(!this.proxyState.isUnderConstruction()) {
         this.proxyState.getRealm$realm().checkIfValid();
         if(value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.fileNameIndex);
         } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.fileNameIndex, value);
         }

      } else if(this.proxyState.getAcceptDefaultValue$realm()) {
         Row row = this.proxyState.getRow$realm();
         if(value == null) {
            row.getTable().a(this.columnInfo.fileNameIndex, row.getIndex(), true);
         } else {
            row.getTable().a(this.columnInfo.fileNameIndex, row.getIndex(), value, true);
         }

      }
   }

   @Override
   public int getMGradiantColor1() {
      this.proxyState.getRealm$realm().checkIfValid();
      return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.gradiantColor1Index);
   }

   @Override
   public void setMGradiantColor1(int value) {
      if(!this.proxyState.isUnderConstruction()) {
         this.proxyState.getRealm$realm().checkIfValid();
         this.proxyState.getRow$realm().setLong(this.columnInfo.gradiantColor1Index, (long)value);
      } else if(this.proxyState.getAcceptDefaultValue$realm()) {
         Row row = this.proxyState.getRow$realm();
         row.getTable().a(this.columnInfo.gradiantColor1Index, row.getIndex(), value, true);
      }

   }

   @Override
   public int getMGradiantColor2() {
      this.proxyState.getRealm$realm().checkIfValid();
      return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.gradiantColor2Index);
   }

   @Override
   public void setMGradiantColor2(int value) {
      if(!this.proxyState.isUnderConstruction()) {
         this.proxyState.getRealm$realm().checkIfValid();
         this.proxyState.getRow$realm().setLong(this.columnInfo.gradiantColor2Index, (long)value);
      } else if(this.proxyState.getAcceptDefaultValue$realm()) {
         Row row = this.proxyState.getRow$realm();
         row.getTable().a(this.columnInfo.gradiantColor2Index, row.getIndex(), value, true);
      }

   }

   @Override
   public int getMId() {
      this.proxyState.getRealm$realm().checkIfValid();
      return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
   }

   @Override
   public void setMId(int value) {
      // During construction the call is silently ignored; afterwards it always throws, because mId
      // is the primary key.
      if(!this.proxyState.isUnderConstruction()) {
         this.proxyState.getRealm$realm().checkIfValid();
         throw new RealmException("Primary key field \'mId\' cannot be changed after object was created.");
      }
   }

   /**
    * Returns the row index used for the object and records it in the cache.
    */
   public static long insertOrUpdate(Realm realm, ColorFile object, Map<RealmModel,Long> cache) {
      if(object instanceof RealmObjectProxy) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         // An object already managed by a realm with the same path is not rewritten; its current
         // row index is returned.
         if(proxy.getProxyState().getRealm$realm() != null && proxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return proxy.getProxyState().getRow$realm().getIndex();
         }
      }

      Table table = realm.getTable(ColorFile.class);
      long tableNativePtr = table.getNativePtr();
      ColumnInfo columnInfo = (ColumnInfo)realm.getSchema().getColumnInfo(ColorFile.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = -1L;
      if(Integer.valueOf(object.getMId()) != null) {
         // Searches the primary-key column for the object's mId; -1 means no row matched.
         rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long)object.getMId());
      }

      if(rowIndex == -1L) {
         // No matching row, so a new row is created with this primary key; the remaining columns
         // are filled below.
         rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getMId());
      }

      cache.put(object, Long.valueOf(rowIndex));
      // Every non-key column is overwritten, so a matching row ends up holding exactly this
      // object's values.
      Table.nativeSetLong(tableNativePtr, columnInfo.colorIndex, rowIndex, (long)object.getMColor(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.keyMapIndex, rowIndex, (long)object.getMKeyMap(), false);
      String realmGet$mFileName = object.getMFileName();
      // Null strings are written with nativeSetNull because nativeSetString is given only non-null
      // values here.
      if(realmGet$mFileName != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$mFileName, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.isGradiantIndex, rowIndex, object.getIsGradiant(), false);
      String realmGet$mGradiantType = object.getMGradiantType();
      if(realmGet$mGradiantType != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.gradiantTypeIndex, rowIndex, realmGet$mGradiantType, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.gradiantTypeIndex, rowIndex, false);
      }

      Table.nativeSetLong(tableNativePtr, columnInfo.gradiantColor1Index, rowIndex, (long)object.getMGradiantColor1(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.gradiantColor2Index, rowIndex, (long)object.getMGradiantColor2(), false);
      return rowIndex;
   }

   /**
    * Writes every field of update onto the row that matches its primary key through builder.c(),
    * then returns the proxy copyOrUpdate already bound to that row.
    */
   public static ColorFile update(Realm realm, ColumnInfo columnInfo, ColorFile unmanagedCopy, ColorFile update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      Table table = realm.getTable(ColorFile.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
      builder.a(columnInfo.idIndex, update.getMId());
      builder.a(columnInfo.colorIndex, update.getMColor());
      builder.a(columnInfo.keyMapIndex, update.getMKeyMap());
      builder.a(columnInfo.fileNameIndex, update.getMFileName());
      builder.a(columnInfo.isGradiantIndex, update.getIsGradiant());
      builder.a(columnInfo.gradiantTypeIndex, update.getMGradiantType());
      builder.a(columnInfo.gradiantColor1Index, update.getMGradiantColor1());
      builder.a(columnInfo.gradiantColor2Index, update.getMGradiantColor2());
      builder.c();
      return unmanagedCopy;
   }

   public static OsObjectSchemaInfo buildSchemaInfo() {
      // The schema is named "Selector" and has the eight fields added below.
      OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Selector", 8, 0);
      // Only mId has the first two flags set; it is the column that copyOrUpdate and
      // insertOrUpdate search as the primary key.
      builder.a("mId", RealmFieldType.INTEGER, true, true, true);
      builder.a("mColor", RealmFieldType.INTEGER, false, false, true);
      builder.a("mKeyMap", RealmFieldType.INTEGER, false, false, true);
      // The two string fields are the only ones with the last flag cleared; their setters and
      // insertOrUpdate store null for them.
      builder.a("mFileName", RealmFieldType.STRING, false, false, false);
      builder.a("isGradiant", RealmFieldType.BOOLEAN, false, false, true);
      builder.a("mGradiantType", RealmFieldType.STRING, false, false, false);
      builder.a("mGradiantColor1", RealmFieldType.INTEGER, false, false, true);
      builder.a("mGradiantColor2", RealmFieldType.INTEGER, false, false, true);
      return builder.a();
   }

   @Override
   public void initRealmProxy() {
      // Only the first call binds the proxy. It reads the context set by copyOrUpdate or
      // createDetached, so it binds correctly only while that context is set.
      if(this.proxyState == null) {
         BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
         this.columnInfo = (ColumnInfo)context.getColumnInfo();
         this.proxyState = new ProxyState(this);
         this.proxyState.setRealm$realm(context.getRealm());
         this.proxyState.setRow$realm(context.getRow());
         this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
         this.proxyState.setExcludeFields$realm(context.getExcludeFields());
      }

   }

   /**
    * Resolves each field name to its column index in the Selector table once, from the schema, for
    * the getters, setters and builders above.
    */
   public static final class ColumnInfo extends ColumnInfoBase {
      public long colorIndex;
      public long keyMapIndex;
      public long fileNameIndex;
      public long isGradiantIndex;
      public long gradiantTypeIndex;
      public long gradiantColor1Index;
      public long gradiantColor2Index;
      public long idIndex;
      public long maxColumnIndexValue;

      public ColumnInfo(OsSchemaInfo schemaInfo) {
         // Eight column entries, one per field.
         super(8);
         OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Selector");
         this.idIndex = this.addColumnDetails("mId", "mId", objectSchemaInfo);
         this.colorIndex = this.addColumnDetails("mColor", "mColor", objectSchemaInfo);
         this.keyMapIndex = this.addColumnDetails("mKeyMap", "mKeyMap", objectSchemaInfo);
         this.fileNameIndex = this.addColumnDetails("mFileName", "mFileName", objectSchemaInfo);
         this.isGradiantIndex = this.addColumnDetails("isGradiant", "isGradiant", objectSchemaInfo);
         this.gradiantTypeIndex = this.addColumnDetails("mGradiantType", "mGradiantType", objectSchemaInfo);
         this.gradiantColor1Index = this.addColumnDetails("mGradiantColor1", "mGradiantColor1", objectSchemaInfo);
         this.gradiantColor2Index = this.addColumnDetails("mGradiantColor2", "mGradiantColor2", objectSchemaInfo);
         // Used to size each OsObjectBuilder in copy and update.
         this.maxColumnIndexValue = objectSchemaInfo.a();
      }

      @Override
      public final void copyColumnInfo(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
         ColumnInfo src = (ColumnInfo)rawSrc;
         ColumnInfo dst = (ColumnInfo)rawDst;
         dst.colorIndex = src.colorIndex;
         dst.keyMapIndex = src.keyMapIndex;
         dst.fileNameIndex = src.fileNameIndex;
         dst.isGradiantIndex = src.isGradiantIndex;
         dst.gradiantTypeIndex = src.gradiantTypeIndex;
         dst.gradiantColor1Index = src.gradiantColor1Index;
         dst.gradiantColor2Index = src.gradiantColor2Index;
         dst.idIndex = src.idIndex;
         dst.maxColumnIndexValue = src.maxColumnIndexValue;
      }
   }
}
