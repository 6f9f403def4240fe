/*
 * Sells coins through Google Play Billing or Alipay, grants coins for daily missions, and lets the
 * user spend coins to level up, publishing each outcome through LiveData fields. For Play,
 * startDataSourceConnections builds the client, a successful setup queries the coin SKU details,
 * launchBillingFlow starts a purchase, and onPurchasesUpdated hands purchases to processPurchases,
 * which submits each one to the server and then consumes it. Server requests are signed with
 * sha1Concat over coinSecret plus call-specific values. Mission progress is cached in the mission
 * LiveData, persisted through BillingSettingManager, and reset when a new day starts.
 */
package com.ixviro.billing.ui

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.AuthTask
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import com.ixviro.billing.BillingApp
import com.ixviro.billing.model.BillingSettingManager
import com.ixviro.billing.model.CoinBean
import com.ixviro.billing.model.bean.MissionBean
import com.ixviro.billing.model.bean.MissionEvent
import com.ixviro.billing.model.http.BillingRetrofitHelper
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.bean.UserBean
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RetrofitHelper
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.CheckSumBuilder
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libsign.SignManager

class BillingCenterViewModel : BaseViewModel(), PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Assigned only in instantiateAndConnectToPlayBillingService, so every method that touches it
     * throws UninitializedPropertyAccessException until startDataSourceConnections has run.
     */
    private lateinit var playStoreBillingClient: BillingClient
    val user = MutableLiveData<UserBean>()
    /**
     * Set by tryLevelUp: true when the coin balance covers the next level's cost, false otherwise.
     */
    val levelUp = MutableLiveData<Boolean>()
    /**
     * Result of the server level-up request made in levelUp.
     */
    val upSuccess = MutableLiveData<Boolean>()
    val mission = MutableLiveData<MissionBean>()

    /**
     * Read once at construction and used as the first part of every sha1Concat signature in this
     * class.
     */
    private val coinSecret: String

    init {
        user.postValue(UserManager.instance.user)
        checkUserStatus()

        coinSecret = SignManager.instance.getCoinSecret(BillingApp.getInstance().getContext())
        //任务事件
        val disposable = RxBus.getDefault().toObservable(MissionEvent::class.java)
            .subscribe({ _ ->
                val bean = BillingSettingManager.obtain().getMission()
                mission.postValue(bean)
            }, {})
        addDisposable(disposable)
    }

    val purchaseResult = MutableLiveData<Boolean>()
    /**
     * Status codes: 0 when loading finishes, 1 after a Play purchase flow is launched, -1 billing
     * unavailable, -2 other setup failure, -3 purchase failure, -4 no SKU details, -5 after
     * closeBillingService.
     */
    val loadResult = MutableLiveData<Int>()

    /**
     * Signs with coinSecret, today's start time and missionId, so a mission's signature stays the
     * same all day even though the request also carries the current timestamp. On success, the
     * server's integer goes to update, which callers store as the new coin balance; failures go to
     * error.
     */
    private fun checkMission(
        coin: Int,
        missionId: Int,
        desc: String,
        update: (Int) -> Unit
    ) {
        val time = DateUtils.getTodayStartTime()
        val sign = CheckSumBuilder.sha1Concat(coinSecret, time.toString(), missionId.toString())
        val disposable = BillingRetrofitHelper.obtain().billingApis.gainCoin(
            coin,
            missionId,
            desc,
            sign,
            DateUtils.getTimestamp()
        )
            .compose(RxUtils.io_main())
            .compose(RxUtils.handleResult())
            .subscribe({
                update(it)
            }, {
                error.postValue(it)
            })
        addDisposable(disposable)
    }

    internal fun checkUserStatus() {
        val disposable = RetrofitHelper.getInstance().bangumiApis.checkUserStatus()
            .compose(RxUtils.io_main())
            .subscribe({
                // With no cached user, or a -401 code, the whole user is refreshed; otherwise only
                // the level is copied, and only when the returned id matches the cached user's id.
                // Request errors are ignored.
                if (user.value == null || it.code == -401) {
                    UserManager.instance.refreshUser()
                } else if (it.data?.userLevel != null && it.data?.id == user.value!!.id) {
                    // Mutates the cached user in place, saves it and reposts it so observers see
                    // the new level.
                    val current = user.value!!
                    current.userLevel = it.data!!.userLevel
                    UserManager.instance.updateServerUser(current)
                    user.postValue(current)
                }
            }, {

            })
        addDisposable(disposable)
    }

    /**
     * Runs the Alipay AuthTask inside withRequest; only a resultStatus equal to the string 9000
     * counts as success, and a missing key compares as null and fails.
     */
    fun callAlipaySdk(activity: Activity, orderInfo: String) {
        withUI {
            val payResult = withRequest {
                val alipay = AuthTask(activity)
                alipay.authV2(orderInfo, true)
            }
            if (payResult["resultStatus"].equals("9000")) {
                loadResult.postValue(0)
                // Refreshes the user from the server so a level change from the payment shows up.
                checkUserStatus()
                purchaseResult.postValue(true)
            } else {
                purchaseResult.postValue(false)
            }
        }
    }

    /**
     * 启动Google支付连接，建立连接
     */
    private fun instantiateAndConnectToPlayBillingService() {
        // Built on the application context with this ViewModel as the purchase listener;
        // enablePendingPurchases is required by the library before pending purchases can be
        // received.
        playStoreBillingClient = BillingClient.newBuilder(BillingApp.getInstance().getApplication())
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    /**
     * Returns true only when a new connection attempt starts; the outcome arrives later in
     * onBillingSetupFinished or onBillingServiceDisconnected.
     */
    fun connectToPlayBillingService(): Boolean {
        MoeLogger.d("connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    /**
     * 支付成功后发送到后台去处理
     */
    fun processPurchases(purchasesResult: Set<Purchase>) {
        // For each PURCHASED purchase, submits the order id, JSON and signature to the server, and
        // consumes the purchase only when the server returns code >= 0 and a positive coin count.
        // Example: the server answers code 0 with 120 coins and consumption succeeds, so the
        // balance becomes 120 and the result is true. Pending purchases are only logged and stay
        // unconsumed.
        withUI {
            val result = withRequest {
                var pSuccess = false
                for (purchase in purchasesResult) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) { //支付成功
                        // Only the first SKU of the purchase is used, for the failure report and
                        // the pending log.
                        val sku = purchase.skus[0]
                        val order = purchase.orderId.orEmpty()
                        val sign = CheckSumBuilder.sha1Concat(coinSecret, "googlePay", order)
                        val apis = BillingRetrofitHelper.obtain().billingApis
                        val response = apis.submitGooglePay(
                            order,
                            sign,
                            purchase.originalJson,
                            purchase.signature
                        )
                        val code = response.code
                        val coin = response.data ?: 0
                        if (code >= 0 && coin > 0) {
                            if (handleConsumablePurchasesAsync(purchase)) {
                                val userM = UserManager.instance
                                // The server's coin value replaces the local balance rather than
                                // being added to it.
                                userM.user.level.coin = coin
                                userM.saveUser()
                                user.postValue(userM.user)
                                pSuccess = true
                            } else {
                                // Reached when the server credited the purchase but consumption
                                // failed; reports the SKU with the same signature.
                                BillingRetrofitHelper.obtain().billingApis
                                    .reportPayFailure(sku, sign)
                            }
                        }
                    } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        MoeLogger.d("Received a pending purchase of SKU: ${purchase.skus[0]}")
                    }
                }
                pSuccess
            }
            // Posted whatever the outcome, so the loading state ends even when no purchase
            // succeeded.
            loadResult.postValue(0)
            purchaseResult.postValue(result)
        }
    }

    /**
     * The server performs the level-up; on success the cached level is updated, the user is
     * reposted, and a RefreshEvent tagged pandora goes out on RxBus.
     */
    fun levelUp() {
        val disposable = BillingRetrofitHelper.obtain().billingApis.getLevelUp()
            .compose(RxUtils.io_main())
            .compose(RxUtils.handleResult())
            .subscribe({
                UserManager.instance.updateLevel(it)
                user.postValue(UserManager.instance.user)
                upSuccess.postValue(true)
                RxBus.getDefault().post(RefreshEvent("pandora"))
            }, {
                upSuccess.postValue(false)
            })
        addDisposable(disposable)
    }

    /**
     * Only checks affordability; levelUp makes the request. The cost is level * 100, with level
     * defaulting to 1 and coins to 0 when userLevel is missing. Example: level 3 costs 300, so 250
     * coins posts false and 300 posts true.
     */
    fun tryLevelUp() {
        val user = UserManager.instance.user
        val level = user.userLevel?.level ?: 1
        if ((user.userLevel?.coin ?: 0) < level * 100) {
            levelUp.postValue(false)
        } else {
            levelUp.postValue(true)
        }
    }

    fun loadMission() {
        val mis = currentMission()
        mission.postValue(mis)
    }

    /**
     * Sign-in mission: id 0, worth 1 coin. The share, game, ad and browse variants below differ
     * only in id, amount, description and the flag they set.
     */
    fun sign() {
        checkMission(
            1, 0, "用户签到"
        ) { coin ->
            val mis = currentMission()
            // Dating the mission to today's start keeps currentMission from resetting it until
            // tomorrow.
            mis.date = DateUtils.getTodayStartTime()
            mis.sign = 1
            saveMission(mis)
            mission.postValue(mis)
            val userM = UserManager.instance
            userM.user.level.coin = coin
            userM.saveUser()
            user.postValue(userM.user)
        }
    }

    fun share() {
        checkMission(
            1, 4, "用户分享"
        ) { coin ->
            val mis = currentMission()
            mis.date = DateUtils.getTodayStartTime()
            mis.share = 1
            saveMission(mis)
            mission.postValue(mis)
            val userM = UserManager.instance
            userM.user.level.coin = coin
            userM.saveUser()
            user.postValue(userM.user)
        }
    }

    fun checkGame() {
        checkMission(
            2, 2, "小游戏奖励"
        ) { coin ->
            val mis = currentMission()
            mis.date = DateUtils.getTodayStartTime()
            mis.gameCheck = 1
            saveMission(mis)
            mission.postValue(mis)
            val userM = UserManager.instance
            userM.user.level.coin = coin
            userM.saveUser()
            user.postValue(userM.user)
        }
    }

    fun checkAd() {
        checkMission(
            3, 3, "广告奖励"
        ) { coin ->
            val mis = currentMission()
            mis.date = DateUtils.getTodayStartTime()
            mis.adCheck = 1
            saveMission(mis)
            mission.postValue(mis)
            val userM = UserManager.instance
            userM.user.level.coin = coin
            userM.saveUser()
            user.postValue(userM.user)
        }
    }

    /**
     * Local counter only; nothing is sent to the server.
     */
    fun addAdCount() {
        val mis = currentMission()
        mis.adCount += 1
        saveMission(mis)
        mission.postValue(mis)
    }

    fun checkBgm() {
        checkMission(
            3, 1, "浏览奖励"
        ) { coin ->
            val mis = currentMission()
            mis.date = DateUtils.getTodayStartTime()
            mis.bgmCheck = 1
            saveMission(mis)
            mission.postValue(mis)
            val userM = UserManager.instance
            userM.user.level.coin = coin
            userM.saveUser()
            user.postValue(userM.user)
        }
    }

    /**
     * Prefers the in-memory mission and falls back to the stored one. If its date is before
     * today's start, for example yesterday's, every flag is reset and saved. Uses setValue, so it
     * must be called on the main thread.
     */
    private fun currentMission(): MissionBean {
        var mis = mission.value
        if (mis == null) {
            mis = BillingSettingManager.obtain().getMission()
        }
        val now = DateUtils.getTodayStartTime()
        if (now > mis.date) {
            mis.reset()
            mission.value = mis
            BillingSettingManager.obtain().saveMission(mis)
        }
        return mis
    }

    private fun saveMission(mission: MissionBean) {
        BillingSettingManager.obtain().saveMission(mission)
    }

    /**
     * Signs aliPay with the SKU, asks the server for an Alipay order string and passes it to
     * callAlipaySdk; loadResult is cleared to 0 on both success and failure.
     */
    fun getCoinOrder(activity: Activity, coinSku: String) {
        val sign = CheckSumBuilder.sha1Concat(coinSecret, "aliPay", coinSku)
        val disposable = BillingRetrofitHelper.obtain().billingApis
            .createAlipayOrder(coinSku, sign)
            .compose(RxUtils.io_main())
            .compose(RxUtils.handleResult())
            .subscribe({ order ->
                callAlipaySdk(activity, order)
                loadResult.postValue(0)
            }, {
                loadResult.postValue(0)
                error.postValue(ApiException("无法生成订单"))
            })
        addDisposable(disposable)
    }


    /**
     * Ends the Play connection if ready and detaches this owner's observers. It then overwrites
     * loadResult and purchaseResult with setValue (main thread only), so an observer attached
     * later does not receive an old purchase result.
     */
    fun closeBillingService(activity: LifecycleOwner) {
        if (playStoreBillingClient.isReady) {
            playStoreBillingClient.endConnection()
        }
        loadResult.removeObservers(activity)
        purchaseResult.removeObservers(activity)
        inappSkuDetailsListLiveData.removeObservers(activity)
        loadResult.value = -5
        purchaseResult.value = null
    }

    /**
     * Success queries the in-app coin SKUs; BILLING_UNAVAILABLE posts -1 and any other code posts
     * -2.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                MoeLogger.d("onBillingSetupFinished successfully")
                querySkuDetails(
                    BillingClient.SkuType.INAPP,
                    CoinBean.getSkuList()
                )
            }
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                loadResult.postValue(-1)
                MoeLogger.d(billingResult.debugMessage)
            }
            else -> {
                loadResult.postValue(-2)
                MoeLogger.d(billingResult.debugMessage)
            }
        }
    }

    /**
     * Reconnects at once, every time the service drops.
     */
    override fun onBillingServiceDisconnected() {
        connectToPlayBillingService()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // OK with a null list does nothing. ITEM_ALREADY_OWNED is only logged and leaves
        // loadResult unchanged. Any other code except SERVICE_DISCONNECTED, including a user
        // cancel, posts -3.
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                if (purchases != null)
                    processPurchases(purchases.toSet())
            }
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                MoeLogger.d(billingResult.debugMessage)
            }
            else -> {
                loadResult.postValue(-3)
                MoeLogger.d(billingResult.debugMessage)
            }
        }
    }


    /**
     * Entry point for Play billing; call it before any other method that uses the billing client.
     */
    fun startDataSourceConnections() {
        MoeLogger.d("startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
    }

    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        playStoreBillingClient.launchBillingFlow(activity, flowParams)
        // Marks a purchase in progress; the result arrives later through onPurchasesUpdated.
        loadResult.postValue(1)
    }

    /**
     * 负责消耗产品
     */
    suspend fun handleConsumablePurchasesAsync(consumable: Purchase): Boolean {
        // Suspends until the library finishes consuming the token and returns true only for OK;
        // consuming lets the same coin SKU be bought again.
        MoeLogger.d("handleConsumablePurchasesAsync foreach it is $consumable")

        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(consumable.purchaseToken).build()

        // The returned purchase token is not needed, only the BillingResult.
        val (ack, _) = playStoreBillingClient.consumePurchase(consumeParams)
        var success = false
        when (ack.responseCode) {
            BillingResponseCode.OK -> {
                success = true
            }
            else -> {
                // Handle the error.
                MoeLogger.e(ack.debugMessage)
            }
        }
        return success
    }

    /**
     * Holds SKU details for the coin products; failures post an empty list, so observers always
     * receive a list.
     */
    val inappSkuDetailsListLiveData = MutableLiveData<List<SkuDetails>>()

    /**
     * 向Google商店请求资源
     */
    fun querySkuDetails(skuType: String, skuList: List<String>) {
        // A non-OK response turns the list into null. Null or empty results post -4 and an empty
        // list; otherwise 0 and the details are posted.
        MoeLogger.d("querySkuDetailsAsync for $skuType")
        withUI {
            val skuResults = withRequestOrNull {
                val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
                val result = playStoreBillingClient.querySkuDetails(params)
                val responseCode = result.billingResult
                var list: List<SkuDetails>? = result.skuDetailsList
                when (responseCode.responseCode) {
                    BillingResponseCode.OK -> {
                    }
                    else -> {
                        list = null
                        MoeLogger.e(responseCode.debugMessage)
                    }
                }
                list
            }
            if (!skuResults.isNullOrEmpty()) {
                loadResult.postValue(0)
                inappSkuDetailsListLiveData.postValue(skuResults)
            } else {
                loadResult.postValue(-4)
                inappSkuDetailsListLiveData.postValue(emptyList())
            }
        }
    }
}
