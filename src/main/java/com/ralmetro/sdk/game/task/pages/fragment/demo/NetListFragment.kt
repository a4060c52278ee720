/*
 * Demo screen that exercises Room, device identifier lookups and a view-model login. When the view
 * is created it wires the login button, logs device identifiers, watches the Person table and
 * registers a content observer, which onDestroyView removes. A button tap inserts a fixed Person
 * on a new thread, reads persons once through RxJava and runs the login. The login result either
 * fills tvContent or shows a toast.
 */
package com.ralmetro.sdk.game.task.pages.fragment.demo

import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import com.mivalix.hcdxgdb.wxapi.LogUtil
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.FragmentNetListBinding
import com.ralmetro.sdk.game.base.database.room.RalmetroRoomDataBase
import com.ralmetro.sdk.game.base.fragment.BaseFragment
import com.ralmetro.sdk.game.task.database.entity.Person
import com.ralmetro.sdk.game.task.ktx.launchWithLoadingAndCollect
import com.ralmetro.sdk.game.task.utils.DeviceUtils
import com.ralmetro.sdk.game.task.utils.JsonUtil
import com.ralmetro.sdk.game.task.utils.OAIDHelper
import com.ralmetro.sdk.game.task.vm.ApiViewModel
import com.ralmetro.sdk.network.toast
import com.dylanc.viewbinding.FragmentBindingProperty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NetListFragment : BaseFragment(R.layout.fragment_net_list) {
    /**
     * Held so that onDestroyView can unregister the same instance that onViewCreated registered;
     * it is null until the view is first created.
     */
    private var mContentObserve: ContentObserver? = null
    private val mViewModel by viewModels<ApiViewModel>()
    private val mBinding by FragmentBindingProperty(FragmentNetListBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        demoDeviceUtils()

        // Logs every change to the Person list as JSON while this fragment's view exists.
        RalmetroRoomDataBase.getInstance()?.personDao()?.getAll()?.observe(viewLifecycleOwner,
            Observer<List<Person>> { t -> LogUtil.e("onChanged", JsonUtil.toJson(t)) })

        // The Handler is bound to the main looper, so onChange callbacks run on the UI thread.
        mContentObserve = object: ContentObserver(Handler(Looper.getMainLooper())){
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
            }
        }
        var mUri  =Uri.parse("content://com.ralmetro.xmxxdb/ralmetro_db") ;

        // Passing true for notifyForDescendants also reports changes to URIs under this one; the
        // non-null assertion holds because the field was assigned just above.
        activity?.contentResolver?.registerContentObserver(mUri, true,
            mContentObserve!!
        )
    }

    override fun onDestroyView() {
        // Skipped when no observer was created, so a view that never registered one can still be
        // torn down.
        mContentObserve?.let { activity?.contentResolver?.unregisterContentObserver(it) }
        super.onDestroyView()
    }
    private fun initData(){
        // Each tap runs all of login again, including another insert of the same fixed Person.
        mBinding.btLogin.setOnClickListener {
            login()
        }
    }
    /**
     * requireContext throws if the fragment is detached, while the screen check is given the
     * nullable context; each result is logged as soon as its call returns.
     */
    private fun demoDeviceUtils() {
        val screenOn = DeviceUtils.isScreenOn(context)
        LogUtil.e("demoDeviceUtils screenOn 屏幕开启", screenOn.toString())

        val imei = DeviceUtils.getImei(requireContext())
        LogUtil.e("demoDeviceUtils imei ", imei)

        val imeiList = DeviceUtils.getImeiList(requireContext())
        LogUtil.e("demoDeviceUtils imeis ", JsonUtil.toJson(imeiList))

        val imsi = DeviceUtils.getImsi(requireContext())
        LogUtil.e("demoDeviceUtils imsi ", imsi)

        val androidId = DeviceUtils.getAndroidId(requireContext())
        LogUtil.e("demoDeviceUtils getAndroidId ", androidId)

        val mac = DeviceUtils.getMac(requireContext())
        LogUtil.e("demoDeviceUtils mac ", mac)

        val serialNumber = DeviceUtils.getSerialNumber()
        LogUtil.e("demoDeviceUtils getSerialNumber ", serialNumber)

        // No reference to the helper is kept; the OAID is logged only when OnIdsAvalid is called.
        OAIDHelper(object : OAIDHelper.AppIdsUpdater {
            override fun OnIdsAvalid(ids: String) {
                LogUtil.e("demoDeviceUtils OAID =  ", ids)
            }
        })
    }

    /**
     * Starts three steps without waiting between them: the threaded insert, an RxJava read that
     * subscribes on the io scheduler and is observed on the main thread, and the login. The read
     * is therefore not ordered after the insert.
     */
    private fun login() {
        //同步插入操作，该操作必须在子线程中执行
        Thread{
            RalmetroRoomDataBase.getInstance()?.personDao()?.insertPerson(
                Person(
                    "1111",
                    "2222",
                    0,
                    "333"
                )
            )
        }.start()

        //一次性结果
        RalmetroRoomDataBase.getInstance()?.personDao()?.getPersonByRxjava()?.
        subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())

        ?.subscribe { t -> LogUtil.e("login", t.toString()) }

        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.login("FastJetpack")
            },
            {
                onSuccess = {
                    mBinding.tvContent.text = it.toString()
                }
                // The error code and the error message are shown together in one toast.
                onFailed = { errorCode, errorMsg ->
                    toast("errorCode: $errorCode   errorMsg: $errorMsg")
                }
            }

        )
    }
}
