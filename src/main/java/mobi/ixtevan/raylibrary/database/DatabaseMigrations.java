package mobi.ixtevan.raylibrary.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema steps DatabaseModule registers, from version 1 up to the current version 11
 * (AppDatabase_Impl).
 *
 * The layouts of versions 1 to 10 are not known, so no step can alter an older table in place.
 * Every step therefore brings the database to the current schema the plainest way that always
 * works: it drops the app's tables (recents, Leases, LeaseInvoices) if they exist and creates them
 * again exactly as AppDatabase_Impl creates them. The tables only cache what the server sends
 * (recent activity, the user's leases and their invoices), so the next sync fills them again.
 * Running several steps in a row is harmless: each one leaves the current schema.
 */
public final class DatabaseMigrations {

    private DatabaseMigrations() {
    }

    private static final String[] DROP_TABLES = {
            "DROP TABLE IF EXISTS `recents`",
            "DROP TABLE IF EXISTS `Leases`",
            "DROP TABLE IF EXISTS `LeaseInvoices`",
    };

    /**
     * The statements of AppDatabase_Impl.createAllTables for the app's tables, word for word, so
     * the schema check after migrating finds what it expects.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `recents` (`id` INTEGER NOT NULL, `domain_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `feature_id` INTEGER NOT NULL, `time` TEXT, `type` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `has_notification` INTEGER NOT NULL, `status` TEXT, `status_color` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Leases` (`id` INTEGER NOT NULL, `domainId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `title` TEXT, `startTime` TEXT, `endTime` TEXT, `unitId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `termsConditions` TEXT, `lesseeId` INTEGER NOT NULL, `lesseeCanInvite` INTEGER NOT NULL, `lesseeInviteLimit` INTEGER NOT NULL, `signedOn` TEXT, `lesseeSignature` TEXT, `invoicesCount` INTEGER NOT NULL, `unit` TEXT, `lessee` TEXT, `leaseDocuments` TEXT, `attachments` TEXT, `downPayment` TEXT, `securityDeposit` TEXT, `isSignable` INTEGER NOT NULL, `membership` TEXT, `companyName` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `LeaseInvoices` (`leaseId` INTEGER NOT NULL, `invoiceStatus` INTEGER NOT NULL, `invoices` TEXT, PRIMARY KEY(`leaseId`, `invoiceStatus`))",
    };

    /**
     * A step from one version to the next that recreates the current tables.
     */
    private static Migration recreateTables(int startVersion, int endVersion) {
        return new Migration(startVersion, endVersion) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                for (String statement : DROP_TABLES) {
                    database.execSQL(statement);
                }
                for (String statement : CREATE_TABLES) {
                    database.execSQL(statement);
                }
            }
        };
    }

    public static final Migration MIGRATION_1_2 = recreateTables(1, 2);
    public static final Migration MIGRATION_2_3 = recreateTables(2, 3);
    public static final Migration MIGRATION_3_4 = recreateTables(3, 4);
    public static final Migration MIGRATION_4_5 = recreateTables(4, 5);
    public static final Migration MIGRATION_5_6 = recreateTables(5, 6);
    public static final Migration MIGRATION_6_7 = recreateTables(6, 7);
    public static final Migration MIGRATION_7_8 = recreateTables(7, 8);
    public static final Migration MIGRATION_8_9 = recreateTables(8, 9);
    public static final Migration MIGRATION_9_10 = recreateTables(9, 10);
    public static final Migration MIGRATION_10_11 = recreateTables(10, 11);
}
