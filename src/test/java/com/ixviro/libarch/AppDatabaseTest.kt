/*
 * Writes wiki rows through the app database's wiki DAO on a worker thread. It checks that a second
 * insert with the same wikiId replaces the first instead of adding a row, and that the collection
 * flag survives a round trip. The assertions run inside the submitted job, and get() rethrows
 * their failures so the test fails.
 */
package com.ixviro.libarch

import org.robolectric.RuntimeEnvironment
import com.ixviro.libarch.db.AppDatabase
import com.ixviro.libarch.db.bean.WikiDbBean
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun wikiRowsAreStoredAndReplacedByWikiId() {
        AppDatabase.initDb(RuntimeEnvironment.getApplication())
        // Room refuses queries on the main thread.
        Executors.newSingleThreadExecutor().submit {
            val dao = AppDatabase.instance.getWikiDao()
            dao.insert(WikiDbBean().apply { wikiId = 12; name = "A"; isCollection = true })
            // Same wikiId 12 with name "B": getWiki then returns "B" and getAll counts one row, so
            // insert replaces on this key.
            dao.insert(WikiDbBean().apply { wikiId = 12; name = "B" })
            val row = dao.getWiki(12)
            assertEquals("B", row.name)
            assertEquals(1, dao.getAll().size)
            dao.insert(WikiDbBean().apply { wikiId = 13; isCollection = true })
            assertTrue(dao.getWiki(13).isCollection)
        }.get()
    }
}
