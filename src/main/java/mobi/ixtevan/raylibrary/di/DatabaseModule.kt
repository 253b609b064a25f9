/*
 * Dagger module that builds one Room database in the file "app_database.db", registers its schema
 * migrations, and exposes its recents and lease DAOs as singletons. Each DAO is taken from the
 * single AppDatabase instance, so every consumer works through the same underlying database.
 */
package mobi.ixtevan.raylibrary.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mobi.ixtevan.raylibrary.database.AppDatabase
import mobi.ixtevan.raylibrary.database.DatabaseMigrations
import mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao
import mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideDb(context: Application): AppDatabase {
        // Each migration moves the schema up one version. A database at version 3 runs 3_4 through
        // 10_11 in order. No destructive fallback is configured, so a gap in this chain makes Room
        // throw when the database is opened.
        return Room.databaseBuilder(context, AppDatabase::class.java, "app_database.db")
            .addMigrations(
                DatabaseMigrations.MIGRATION_1_2,
                DatabaseMigrations.MIGRATION_2_3,
                DatabaseMigrations.MIGRATION_3_4,
                DatabaseMigrations.MIGRATION_4_5,
                DatabaseMigrations.MIGRATION_5_6,
                DatabaseMigrations.MIGRATION_6_7,
                DatabaseMigrations.MIGRATION_7_8,
                DatabaseMigrations.MIGRATION_8_9,
                DatabaseMigrations.MIGRATION_9_10,
                DatabaseMigrations.MIGRATION_10_11
            )
            .build()
    }

    /**
     * Scoped as a singleton because it is taken from the singleton database.
     */
    @Provides
    @Singleton
    fun provideRecentsDao(appDatabase: AppDatabase): RecentsDao {
        return appDatabase.recentsDao()
    }

    @Provides
    @Singleton
    fun provideLeaseDao(appDatabase: AppDatabase): LeaseDao {
        return appDatabase.leaseDao()
    }

}
