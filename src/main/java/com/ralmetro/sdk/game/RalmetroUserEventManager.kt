package com.ralmetro.sdk.game

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.ralmetro.sdk.game.base.database.cache.ACache
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.game.task.request.RalmetroRepository
import com.ralmetro.sdk.game.task.utils.DateUtil
import com.ralmetro.sdk.game.task.utils.JsonUtil
import com.ralmetro.sdk.game.task.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 用户事件上报: every event goes to the server's onUserEvent. Events wait in a queue until the
 * privacy prompt is accepted; page durations wait until saveUserEvent. The queue is kept in ACache
 * so what was not sent goes out on the next start.
 */
class RalmetroUserEventManager private constructor(application: Application) {
    /**
     * Events wait here until consent, or until saveUserEvent for page durations. Access is guarded
     * by this list's own lock.
     */
    private val TAG = "RalmetroUserEventManager"
    private val mContext: Context = application
    private val mRalmetroRepository = RalmetroRepository()
    private val mPendingEvents = ArrayList<UserEvent>()
    private val mPageStartTimes = HashMap<String, Long>()

    @Volatile
    private var mReportAllowed = false

    init {
        val savedEvents = ACache.get(mContext).getAsString(ACACHE_KEY_USER_EVENTS)
        if (!TextUtils.isEmpty(savedEvents)) {
            // The restored queue comes first, so events from the last run are sent before new
            // ones.
            mPendingEvents.addAll(JsonUtil.GsonKtx.toList2(savedEvents, UserEvent::class.java))
        }
        // A consent given in an earlier run allows reporting at once.
        mReportAllowed = !TextUtils.isEmpty(ACache.get(mContext).getAsString(Constant.ACACHE_KEY_USER_PROMPTS))
        // Without a stored consent this returns at once, and the restored queue waits for
        // uMConfigureInit.
        sendUserEvents()
    }

    companion object {
        private const val ACACHE_KEY_USER_EVENTS = "acache_key_user_events"
        private const val USER_EVENT_PAGE_DURATION = "user_event_page_duration"
        private const val USER_EVENT_USER_DAY_LOGIN = "user_event_user_day_login"

        private var sInstance: RalmetroUserEventManager? = null

        /**
         * Only the first call builds the manager; a later call with another Application is
         * ignored.
         */
        fun init(application: Application) {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = RalmetroUserEventManager(application)
                    }
                }
            }
        }

        /**
         * Null until init has run.
         */
        fun getInstance(): RalmetroUserEventManager? {
            return sInstance
        }

        /** Most callers read the singleton as a property. */
        @get:JvmName("instanceOrNull")
        val instance: RalmetroUserEventManager? get() = getInstance()
    }

    private class UserEvent {
        var eventID: String? = null
        var map: Map<String, String>? = null
    }

    /**
     * Called once the privacy prompt is accepted: reporting starts, with what was queued before.
     */
    fun uMConfigureInit() {
        mReportAllowed = true
        sendUserEvents()
    }

    fun onUmUserEvent(eventId: String?, name: String?, value: String?) {
        // A null name or value is sent as an empty string.
        addUserEvent(eventId, hashMapOf("name" to (name ?: ""), "value" to (value ?: "")), true)
    }

    fun onUmUserEvent(eventId: String?, task: TaskBean?) {
        addUserEvent(eventId, hashMapOf("taskId" to (task?.taskId ?: ""), "taskName" to (task?.taskName ?: "")), true)
    }

    fun onHybridUserEvent(eventId: String?, name: String?, value: String?) {
        onUmUserEvent(eventId, name, value)
    }

    fun onUmPageStart(page: String) {
        synchronized(mPageStartTimes) {
            mPageStartTimes[page] = System.currentTimeMillis()
        }
    }

    /**
     * Queues the time spent on the page; it is sent with saveUserEvent.
     */
    fun onUmPageEnd(page: String) {
        // A page that was never started, or has already ended, gives no event.
        val startTime = synchronized(mPageStartTimes) { mPageStartTimes.remove(page) } ?: return
        addUserEvent(
            USER_EVENT_PAGE_DURATION,
            hashMapOf("page" to page, "duration" to (System.currentTimeMillis() - startTime).toString()),
            false
        )
    }

    /**
     * On exit: pages still open are ended, the queue is kept in ACache and sent.
     */
    fun saveUserEvent() {
        // The keys are copied because onUmPageEnd removes entries while the loop runs.
        val pages = synchronized(mPageStartTimes) { ArrayList(mPageStartTimes.keys) }
        for (page in pages) {
            onUmPageEnd(page)
        }
        // This stores the queue before sending, so it survives even when reporting is not yet
        // allowed.
        saveEvents()
        sendUserEvents()
    }

    /**
     * The daily-login event, once a day. It may run inside RalmetroUserManager's constructor, so
     * the user id is read from ACache.
     */
    fun userLoginEvent() {
        val aCache = ACache.get(mContext)
        val today = DateUtil.getDate()
        if (today == aCache.getAsString(Constant.ACACHE_KEY_USER_LOGIN_DATE)) {
            return
        }
        // The date is stored before the event is queued, so the event is made once a day even if
        // sending fails.
        aCache.put(Constant.ACACHE_KEY_USER_LOGIN_DATE, today)
        val userId = aCache.getAsString(Constant.ACACHE_KEY_USER_INFO_USER_ID) ?: ""
        addUserEvent(USER_EVENT_USER_DAY_LOGIN, hashMapOf("userid" to userId, "date" to today), true)
    }

    private fun addUserEvent(eventId: String?, map: Map<String, String>, send: Boolean) {
        val event = UserEvent()
        event.eventID = eventId
        event.map = map
        synchronized(mPendingEvents) {
            mPendingEvents.add(event)
        }
        if (send) {
            sendUserEvents()
        }
    }

    private fun saveEvents() {
        // The queue is serialized under its lock, so no add or take interleaves.
        val json = synchronized(mPendingEvents) { JsonUtil.toJson(mPendingEvents) }
        ACache.get(mContext).put(ACACHE_KEY_USER_EVENTS, json)
    }

    /**
     * Sends the queue on IO; an event the server did not take goes back into the queue.
     */
    private fun sendUserEvents() {
        // Before consent, events only accumulate in memory.
        if (!mReportAllowed) {
            return
        }
        // The queue is taken and emptied in one step, so two calls never send the same event.
        val events = synchronized(mPendingEvents) {
            val copy = ArrayList(mPendingEvents)
            mPendingEvents.clear()
            copy
        }
        if (events.isEmpty()) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            for (event in events) {
                val response = mRalmetroRepository.onUserEvent(event.eventID, event.map)
                // A refused event is put back after any events added meanwhile, so the order can
                // change.
                if (response.code != Constant.ACACHE_KEY_REQUEST_CODE_SUCCESS) {
                    LogUtil.d(TAG, "onUserEvent ${event.eventID} code = ${response.code}")
                    synchronized(mPendingEvents) {
                        mPendingEvents.add(event)
                    }
                }
            }
            // Events in flight are not in the queue, so this stores only the refused events and
            // any new ones.
            saveEvents()
        }
    }
}
