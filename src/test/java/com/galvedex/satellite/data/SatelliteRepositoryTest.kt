package com.galvedex.satellite.data

import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInMessaging
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.galvedex.satellite.model.Result
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The messaging library's repository, as the app component builds it, against the stand-in
 * messaging service: the signed-in renter's conversation is archived and read, a request to apply
 * is saved; a conversation the renter doesn't have, and a renter not signed in, get the errors.
 */
@RunWith(RobolectricTestRunner::class)
class SatelliteRepositoryTest {

    @get:Rule
    val standIn = StandInServerRule()

    /**
     * A getter, so each use asks the component's provider again; whether that gives the same
     * instance depends on the provider's scope.
     */
    private val repository: SatelliteRepository
        get() = (ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent).satelliteRepositoryProvider.get()

    private fun serve() {
        // A temporary file removed when the JVM exits normally, so no fixed path is shared between
        // runs.
        val file = File.createTempFile("conversations", ".json").apply { deleteOnExit() }
        // One inbox conversation, c1, with listing alias 7kq2m9 and one message at 1700000000000
        // ms; the assertions below depend on the id, the alias and that timestamp.
        file.writeText(
            """[{"email": "ada@example.com", "conversationId": "c1", "listingAlias": "7kq2m9", "address": "12 Elm St",
               "messages": [{"messageId": "m1", "senderName": "Sam", "message": "Still available?", "messageDateMs": 1700000000000}]}]"""
        )
        // Set before serve() and cleared in clearData, so one test's file path does not carry into
        // the next.
        System.setProperty(StandInMessaging.CONVERSATIONS_PROPERTY, file.path)
        standIn.serve()
    }

    @After
    fun clearData() {
        System.clearProperty(StandInMessaging.CONVERSATIONS_PROPERTY)
    }

    @Test
    fun signedInRenterArchivesAConversationAndRequestsToApply() {
        serve()
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // Waits until isUserLoggedIn is true before any repository call.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }

        assertEquals(1, repository.getConversationsCount()!!.inbox)
        assertTrue(repository.markRemoteConversationToArchive("c1")!!.success)
        // After archiving, the inbox count drops from 1 to 0 and archived reads 1.
        val counts = repository.getConversationsCount()!!
        assertEquals(0, counts.inbox)
        assertEquals(1, counts.archived)

        // 1700000000001 is one millisecond after the message's time, and unread then reads 0.
        assertTrue(runBlocking { repository.updateMessageStatus("c1", 1700000000001) } is Result.Success)
        assertEquals(0, repository.getConversationsCount()!!.unread)
        // An unknown conversation id gives ApiError(404) as a result, not an exception.
        assertEquals(Result.ApiError(404), runBlocking { repository.updateMessageStatus("c9", 1) })

        // The alias from the file gives true; the alias "other" gives false.
        assertTrue(repository.requestToApply("Ada", "7kq2m9", null))
        assertFalse(repository.requestToApply("Ada", "other", null))
    }

    @Test
    fun renterNotSignedInGetsNothing() {
        serve()
        // Without sign-in both calls return null instead of throwing.
        assertNull(repository.getConversationsCount())
        assertNull(repository.markRemoteConversationToArchive("c1"))
    }
}
