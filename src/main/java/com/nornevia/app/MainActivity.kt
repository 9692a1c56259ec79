/*
 * Hosts the main screen, a bottom tab bar switching ChatFragment, RoomFragment, WorkFragment and
 * ContractFragment inside one container. On create it sets the shared Fuel header from the stored
 * token, logs back into the IM SDK when needed, sends the user to LoginActivity when no token is
 * stored, loads the work badge and restores the last tab through MainViewModel.tagLD. Each
 * fragment is added once under its tab title as tag and afterwards only hidden or shown, with
 * currentFragment tracking the visible one. Reselecting the 聊天 or 办事 tab loads the organization
 * list and offers a picker when several exist.
 */
package com.nornevia.app

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.github.kittinunf.fuel.core.FuelManager
import com.nornevia.app.databinding.ActivityMainBinding
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.network.WorkRep
import com.nornevia.app.logic.vals.Sets
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.chat.ChatFragment
import com.nornevia.app.ui.contract.ContractFragment
import com.nornevia.app.ui.login.LoginActivity
import com.nornevia.app.ui.room.RoomFragment
import com.nornevia.app.ui.work.WorkFragment
import com.nornevia.app.unit.Units
import com.nornevia.app.widget.MyOrgPop
import com.nornevia.app.widget.NewOrgOk
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tamsiree.rxkit.view.RxToast
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import nl.joery.animatedbottombar.AnimatedBottomBar

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding

    var canRequestOrgList=true

    /**
     * Starts as a new ChatFragment, which is added on a fresh launch; after a state restore it is
     * replaced by whichever restored fragment in the container is not hidden.
     */
    private var currentFragment: Fragment? =ChatFragment()//chatFragment

    private val vm by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //通过消息中心进入应用，需要弹出新建组织
        if (this.intent.getStringExtra("addOk") == "OK") {
            XPopup.Builder(this@MainActivity)
                .asCustom(NewOrgOk(this@MainActivity, this@MainActivity))
                .show()
        }
        //添加统一请求头
        Log.e("Helper", "onCreate: " + Units.getData("organizationId"))

        // Fuel requests made after this line carry the stored token under the header key
        // User.token.
        FuelManager.instance.baseHeaders = mapOf(User.token to Units.getData(User.token))

        //IM未登录（1 为已登录）时重新登录
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            val view= XPopup.Builder(this).asLoading()

            //重新登录
            V2TIMManager.getInstance().login(
                Units.getData(User.id),
                Units.getData(User.sign),
                object : V2TIMCallback {
                    override fun onSuccess() {
                       view.dismiss()
                    }
                    override fun onError(code: Int, desc: String) {
                        RxToast.error(desc)
                    }
                })
        }



        //判断本地token
        if (Units.getData(User.token) == "") {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        initTab()

        // tagLD starts with the title last saved by replacefragment, and LiveData delivers it once
        // the activity is started, after the tab listeners below are set; only 聊天 and 办事 select a
        // tab, and any other title leaves the bar unchanged.
        vm.tagLD.observe(this, Observer {
            if (it == "聊天") {
                var bottomBar= findViewById<AnimatedBottomBar>(R.id.bottom_bar)
                bottomBar.selectTabAt(0)
            }
            else if (it == "办事"){
                var bottomBar= findViewById<AnimatedBottomBar>(R.id.bottom_bar)
                bottomBar.selectTabAt(1)
            }
        })

        //加载 fragment 使用add而不是replace; restored from saved state, the pages are back already
        // and the one shown is the current one.
        if (savedInstanceState != null) currentFragment = supportFragmentManager.fragments.firstOrNull { it.id == R.id.nav_host_fragment && !it.isHidden }
        else currentFragment?.let {
            // Tagging the first ChatFragment with 聊天 lets replacefragment find and show it later
            // instead of adding a second chat page.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.nav_host_fragment, it,"聊天")//第一个是容器，第二个是fragment第三个是标签这个很重要
                .commit()
        }

        //底部切换导航
        findViewById<AnimatedBottomBar>(R.id.bottom_bar).onTabSelected = {
            replacefragment(it.title)
        }

        //底部切换复选监听
        findViewById<AnimatedBottomBar>(R.id.bottom_bar).onTabReselected = {
            // canRequestOrgList stays false until the organization list response arrives, so repeated
            // reselects start only one request.
            if (it.title == "聊天"&& canRequestOrgList) {//防止连击
                canRequestOrgList=false
                var loading =
                    XPopup.Builder(this@MainActivity)
                        .asLoading("正在加载中")
                        .show()
                //加载组织列表
                getInOrganization(loading)

            } else if (it.title == "办事"&& canRequestOrgList){
                canRequestOrgList=false
                var loading =
                    XPopup.Builder(this@MainActivity)
                        .asLoading("正在加载中")
                        .show()
                //加载组织列表
                getInOrganization(loading)

            }
        }
    }


    //加载组织列表
    fun getInOrganization(loader: BasePopupView) {
        // Each emission dismisses the loader first, so it closes even when no picker follows; with
        // one organization nothing opens, and with two or more MyOrgPop opens anchored at the
        // bottom bar.
        OrgRep.getMyOrg("1").observe(this@MainActivity) {
            loader.dismiss()
            if (it.data.size > 1) {
                XPopup.Builder(this@MainActivity)
                    .atView(findViewById<AnimatedBottomBar>(R.id.bottom_bar))
                    .asCustom(MyOrgPop(this@MainActivity, this@MainActivity, it, this@MainActivity))
                    .show()
            }
            canRequestOrgList=true
        }

    }

    //切换fragment
    fun replacefragment(tag: String) {
        // MainViewModel.tagLD reads this saved title on the next creation to reselect the same
        // tab.
        Units.savaData(Sets.tag, tag)
        //隐藏当前显示的fragment
        currentFragment?.let {
            // Hiding rather than removing keeps each tab's fragment and its state in the manager.
            supportFragmentManager.beginTransaction().hide(it).commit()
        }
        //通过tag获取fragment
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        currentFragment = fragment
        if (fragment == null) {
            fragment = when (tag) {
                "聊天" -> {
                    ChatFragment()
                }

                "书房" -> {
                    RoomFragment()
                }
                "办事" -> {
                    WorkFragment()
                }
                "合约" -> {
                    ContractFragment()
                }
                else ->WorkFragment()
            }
            currentFragment = fragment
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_fragment,fragment,tag)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .show(fragment)
                .commit()
        }
    }

    private fun initTab() {
        //打开办事标签的角标信息
        var nums = 0
        WorkRep.getWorkPageInfo().observe(this) {
            // With launch 2 and handling 3 the badge reads 5; only when both are 0 does it fall
            // back to total, so total 7 shows 7.
            if (it.data.launch == 0 && it.data.handling == 0) {
                nums = it.data.total
            } else {
                nums = it.data.launch + it.data.handling
            }
            // Index 1 is the 办事 tab, the same index the tagLD observer selects for that title.
            binding.bottomBar.setBadgeAtTabIndex(1, AnimatedBottomBar.Badge(nums.toString()))
        }
    }
    override fun onResume() {
        super.onResume()
        //判断本地token
        if (Units.getData(User.token) == "") {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}
