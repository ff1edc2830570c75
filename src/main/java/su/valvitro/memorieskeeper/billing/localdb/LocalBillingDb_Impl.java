/*
 * Concrete billing database that supplies the SQLite schema through an open-helper callback,
 * checks an existing file's tables against the expected columns, lists its five tables and hands
 * out one lazily built DAO per accessor. e() turns a configuration into a helper around that
 * callback. The callback creates or drops tables, stores the open handle and validates the schema.
 * All four DAO accessors lock on this object's monitor.
 */
package su.valvitro.memorieskeeper.billing.localdb;

import android.content.Context;

import app.ui.dispatch.f_2;
import app.ui.dispatch.n;
import app.ui.dispatch.u_2;
import app.ui.dispatch.v_2;

import billing.db.AugmentedSkuDao;
import billing.db.AugmentedSkuDaoImpl;
import billing.db.EntitlementDao;
import billing.db.PremiumStoreDao;
import billing.db.PurchaseWriter;
import billing.db.RustorePurchaseDao;
import billing.db.ServerPurchaseDao;
import billing.db.ServerPurchaseStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalBillingDb_Impl extends LocalBillingDb {
  // Each DAO field is volatile so the unlocked read in its accessor sees an object that was fully
  // built under the lock; it stays null until first requested.
  public volatile PremiumStoreDao _premiumStoreDao;

  public volatile RustorePurchaseDao _rustorePurchaseDao;

  public volatile ServerPurchaseDao _serverPurchaseDao;

  public volatile AugmentedSkuDaoImpl _augmentedSkuDaoImpl;

  // Builds the open helper around the schema callback and the two hash strings, then asks the
  // configuration's factory for the final helper; a configuration without a context fails with
  // IllegalArgumentException, but only after the callback object has been created.
  @Override
  public final f1.b_2 e(final f_2 config) {
    final v_2 _openHelper = new v_2(config, new v_2.a_2(8) {
      @Override
      public void a(final g1.a_2 db) {
        // All five tables use IF NOT EXISTS, so running this on a file that already has some of
        // them does not fail; the columns here must agree with the descriptors checked in g(), or
        // validation rejects the file.
        db.l("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetailsRuStore` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        db.l("CREATE TABLE IF NOT EXISTS `purchase_rustore_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.l("CREATE TABLE IF NOT EXISTS `purchase_server_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.l("CREATE TABLE IF NOT EXISTS `premium_status` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.l("CREATE TABLE IF NOT EXISTS `premium_lifetime` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Stores the first hash string in row 42 of a bookkeeping table, the same string passed to
        // the helper constructor at the end of e(); INSERT OR REPLACE keeps a single row under
        // that id however often this runs.
        db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b34e3632a6ce363c3f930f5fff4d9bc9')");
      }

      @Override
      public void b(final g1.a_2 db) {
        // Drops only the five data tables; the bookkeeping table that holds the stored hash
        // survives.
        db.l("DROP TABLE IF EXISTS `AugmentedSkuDetailsRuStore`");
        db.l("DROP TABLE IF EXISTS `purchase_rustore_table`");
        db.l("DROP TABLE IF EXISTS `purchase_server_table`");
        db.l("DROP TABLE IF EXISTS `premium_status`");
        db.l("DROP TABLE IF EXISTS `premium_lifetime`");
        final List<u_2.b_2> _callbacks = LocalBillingDb_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            LocalBillingDb_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        final List<u_2.b_2> _callbacks = LocalBillingDb_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            LocalBillingDb_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(final g1.a_2 db) {
        // The handle is stored on the database before j(db) and the callbacks run, so code reached
        // from them through field a finds it already set.
        LocalBillingDb_Impl.this.a = db;
        LocalBillingDb_Impl.this.j(db);
        final List<u_2.b_2> _callbacks = LocalBillingDb_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Only this loop passes db to each registered callback, in list order; the loops in
            // b() and c() call nothing but getClass() on each entry.
            LocalBillingDb_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(final g1.a_2 db) {
        e1.c_2.a(db);
      }

      @Override
      public v_2.b_2 g(final g1.a_2 db) {
        // Each descriptor takes the column name, the declared type, a not-null flag and the
        // column's position in the primary key (0 when it is not part of the key), matching the
        // CREATE statement: sku is TEXT, not null, key position 1, while type is nullable with 0.
        final HashMap<String, e1.d_2.a_2> _columnsAugmentedSkuDetailsRuStore = new HashMap<String, e1.d_2.a_2>(7);
        _columnsAugmentedSkuDetailsRuStore.put("canPurchase", new e1.d_2.a_2("canPurchase", "INTEGER", true, 0, null, 1));
        _columnsAugmentedSkuDetailsRuStore.put("sku", new e1.d_2.a_2("sku", "TEXT", true, 1, null, 1));
        _columnsAugmentedSkuDetailsRuStore.put("type", new e1.d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetailsRuStore.put("price", new e1.d_2.a_2("price", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetailsRuStore.put("title", new e1.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetailsRuStore.put("description", new e1.d_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetailsRuStore.put("originalJson", new e1.d_2.a_2("originalJson", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAugmentedSkuDetailsRuStore = new HashSet(0);
        final HashSet _indicesAugmentedSkuDetailsRuStore = new HashSet(0);
        final e1.d_2 _infoAugmentedSkuDetailsRuStore = new e1.d_2("AugmentedSkuDetailsRuStore", _columnsAugmentedSkuDetailsRuStore, _foreignKeysAugmentedSkuDetailsRuStore, _indicesAugmentedSkuDetailsRuStore);
        // The expected description is compared with the one read from the open file; tables are
        // checked in a fixed order and the first mismatch ends validation, so the tables after it
        // are never examined.
        final e1.d_2 _existingAugmentedSkuDetailsRuStore = e1.d_2.a(db, "AugmentedSkuDetailsRuStore");
        if (!_infoAugmentedSkuDetailsRuStore.equals(_existingAugmentedSkuDetailsRuStore)) {
          // Failure result: a message naming the table and an entity class, then the expected and
          // found descriptions, with the flag false; for example, a premium_status whose entitled
          // column allowed NULL fails at the fourth check with both descriptions in the text.
          return new v_2.b_2("AugmentedSkuDetailsRuStore(su.valvitro.memorieskeeper.billing.localdb.AugmentedSkuDetailsRuStore).\n"
                  + " Expected:\n" + _infoAugmentedSkuDetailsRuStore + "\n"
                  + " Found:\n" + _existingAugmentedSkuDetailsRuStore, false);
        }
        // Both purchase tables hold one not-null TEXT data column plus an autoincrement integer
        // id, so their expected descriptors differ only in the table name.
        final HashMap<String, e1.d_2.a_2> _columnsPurchaseRustoreTable = new HashMap<String, e1.d_2.a_2>(2);
        _columnsPurchaseRustoreTable.put("data", new e1.d_2.a_2("data", "TEXT", true, 0, null, 1));
        _columnsPurchaseRustoreTable.put("id", new e1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPurchaseRustoreTable = new HashSet(0);
        final HashSet _indicesPurchaseRustoreTable = new HashSet(0);
        final e1.d_2 _infoPurchaseRustoreTable = new e1.d_2("purchase_rustore_table", _columnsPurchaseRustoreTable, _foreignKeysPurchaseRustoreTable, _indicesPurchaseRustoreTable);
        final e1.d_2 _existingPurchaseRustoreTable = e1.d_2.a(db, "purchase_rustore_table");
        if (!_infoPurchaseRustoreTable.equals(_existingPurchaseRustoreTable)) {
          return new v_2.b_2("purchase_rustore_table(su.valvitro.memorieskeeper.billing.localdb.CachedPurchaseRuStore).\n"
                  + " Expected:\n" + _infoPurchaseRustoreTable + "\n"
                  + " Found:\n" + _existingPurchaseRustoreTable, false);
        }
        final HashMap<String, e1.d_2.a_2> _columnsPurchaseServerTable = new HashMap<String, e1.d_2.a_2>(2);
        _columnsPurchaseServerTable.put("data", new e1.d_2.a_2("data", "TEXT", true, 0, null, 1));
        _columnsPurchaseServerTable.put("id", new e1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPurchaseServerTable = new HashSet(0);
        final HashSet _indicesPurchaseServerTable = new HashSet(0);
        final e1.d_2 _infoPurchaseServerTable = new e1.d_2("purchase_server_table", _columnsPurchaseServerTable, _foreignKeysPurchaseServerTable, _indicesPurchaseServerTable);
        final e1.d_2 _existingPurchaseServerTable = e1.d_2.a(db, "purchase_server_table");
        if (!_infoPurchaseServerTable.equals(_existingPurchaseServerTable)) {
          return new v_2.b_2("purchase_server_table(su.valvitro.memorieskeeper.billing.localdb.CachedServerPurchase).\n"
                  + " Expected:\n" + _infoPurchaseServerTable + "\n"
                  + " Found:\n" + _existingPurchaseServerTable, false);
        }
        // premium_status and premium_lifetime have the same shape: a not-null entitled integer
        // keyed by an explicit id, with no autoincrement.
        final HashMap<String, e1.d_2.a_2> _columnsPremiumStatus = new HashMap<String, e1.d_2.a_2>(2);
        _columnsPremiumStatus.put("entitled", new e1.d_2.a_2("entitled", "INTEGER", true, 0, null, 1));
        _columnsPremiumStatus.put("id", new e1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPremiumStatus = new HashSet(0);
        final HashSet _indicesPremiumStatus = new HashSet(0);
        final e1.d_2 _infoPremiumStatus = new e1.d_2("premium_status", _columnsPremiumStatus, _foreignKeysPremiumStatus, _indicesPremiumStatus);
        final e1.d_2 _existingPremiumStatus = e1.d_2.a(db, "premium_status");
        if (!_infoPremiumStatus.equals(_existingPremiumStatus)) {
          return new v_2.b_2("premium_status(su.valvitro.memorieskeeper.billing.localdb.PremiumStatus).\n"
                  + " Expected:\n" + _infoPremiumStatus + "\n"
                  + " Found:\n" + _existingPremiumStatus, false);
        }
        final HashMap<String, e1.d_2.a_2> _columnsPremiumLifetime = new HashMap<String, e1.d_2.a_2>(2);
        _columnsPremiumLifetime.put("entitled", new e1.d_2.a_2("entitled", "INTEGER", true, 0, null, 1));
        _columnsPremiumLifetime.put("id", new e1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPremiumLifetime = new HashSet(0);
        final HashSet _indicesPremiumLifetime = new HashSet(0);
        final e1.d_2 _infoPremiumLifetime = new e1.d_2("premium_lifetime", _columnsPremiumLifetime, _foreignKeysPremiumLifetime, _indicesPremiumLifetime);
        final e1.d_2 _existingPremiumLifetime = e1.d_2.a(db, "premium_lifetime");
        if (!_infoPremiumLifetime.equals(_existingPremiumLifetime)) {
          return new v_2.b_2("premium_lifetime(su.valvitro.memorieskeeper.billing.localdb.PremiumLifetime).\n"
                  + " Expected:\n" + _infoPremiumLifetime + "\n"
                  + " Found:\n" + _existingPremiumLifetime, false);
        }
        // Reached only when all five tables match: a null message and a true flag.
        return new v_2.b_2(null, true);
      }
    }, "b34e3632a6ce363c3f930f5fff4d9bc9", "fede662600bbe4670327205a402d935f");
    final Context _context = config.b;
    // Checked before the helper configuration is built, because that configuration takes this
    // context as its first argument.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final f1.b_2.b_3 _sqliteConfig = new f1.b_2.b_3(_context, config.c, _openHelper, false);
    // The configuration's own factory, not this class, decides which concrete helper is returned.
    final f1.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final n d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same five table names that a() creates, with no shadow tables and no views; the
    // bookkeeping table is not among them.
    return new n(this, _shadowTablesMap, _viewTables, "AugmentedSkuDetailsRuStore","purchase_rustore_table","purchase_server_table","premium_status","premium_lifetime");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    // The keys are the four abstract DAO types, each paired with an empty list; implementation
    // classes such as PremiumStoreDao do not appear.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PurchaseWriter.class, Collections.emptyList());
    _typeConvertersMap.put(ServerPurchaseStore.class, Collections.emptyList());
    _typeConvertersMap.put(EntitlementDao.class, Collections.emptyList());
    _typeConvertersMap.put(AugmentedSkuDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends d1.a_2>> g() {
    // Each call returns a new empty set, so a change made by one caller does not show up in later
    // calls.
    final HashSet<Class<? extends d1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends d1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f() {
    // A zero-length array gives a fixed-size empty list, so adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList(new d1.b_2[0]);
  }

  @Override
  public EntitlementDao skuDetailsDao() {
    if (_premiumStoreDao != null) {
      return _premiumStoreDao;
    } else {
      synchronized(this) {
        if(_premiumStoreDao == null) {
          _premiumStoreDao = new PremiumStoreDao(this);
        }
        return _premiumStoreDao;
      }
    }
  }

  @Override
  public PurchaseWriter purchaseDao() {
    if (_rustorePurchaseDao != null) {
      return _rustorePurchaseDao;
    } else {
      synchronized(this) {
        if(_rustorePurchaseDao == null) {
          _rustorePurchaseDao = new RustorePurchaseDao(this);
        }
        return _rustorePurchaseDao;
      }
    }
  }

  @Override
  public ServerPurchaseStore premiumDao() {
    if (_serverPurchaseDao != null) {
      return _serverPurchaseDao;
    } else {
      synchronized(this) {
        if(_serverPurchaseDao == null) {
          _serverPurchaseDao = new ServerPurchaseDao(this);
        }
        return _serverPurchaseDao;
      }
    }
  }

  @Override
  public AugmentedSkuDao premiumLifetimeDao() {
    if (_augmentedSkuDaoImpl != null) {
      return _augmentedSkuDaoImpl;
    } else {
      synchronized(this) {
        if(_augmentedSkuDaoImpl == null) {
          _augmentedSkuDaoImpl = new AugmentedSkuDaoImpl(this);
        }
        return _augmentedSkuDaoImpl;
      }
    }
  }
}
