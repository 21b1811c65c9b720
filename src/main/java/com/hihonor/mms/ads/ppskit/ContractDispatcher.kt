/*
 * Turns a remote command code and its JSON body into a typed contract, then calls
 * saveMediaLocation on the result. For the load, event, expose, click and jump codes, it also
 * copies the contract's top-level sdkContext onto its nested slot or ad. An unrecognised code
 * parses nothing and returns null.
 */
package com.hihonor.mms.ads.ppskit

import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.bean.contract.AdLoadContract
import com.hihonor.mms.ads.ipc.bean.contract.AdLoadTimeContract
import com.hihonor.mms.ads.ipc.bean.contract.ClickContract
import com.hihonor.mms.ads.ipc.bean.contract.EventContract
import com.hihonor.mms.ads.ipc.bean.contract.ExposeContract
import com.hihonor.mms.ads.ipc.bean.contract.InitContract
import com.hihonor.mms.ads.ipc.bean.contract.JumpContract
import com.hihonor.mms.ads.ipc.bean.contract.NotificationContract
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2
import com.hihonor.mms.ads.ppskit.base.util.saveMediaLocation

class ContractDispatcher {

    companion object {
        /**
         * Parses the contract for a remote command code and hands the sdk context on to its slot or ad.
         */
        fun parseContract(cmd: String, json: String?): BaseRemoteContract? {
            // Each code maps to exactly one contract class. For example, "10015" parses a
            // ClickContract and copies its sdkContext into its ad, but only when the ad is
            // present. "10013", "10017" and "10018" copy nothing.
            val contract = when (cmd) {
                "10013" -> JsonUtil2.fromJson(json, InitContract::class.java)
                "10010" -> JsonUtil2.fromJson(json, AdLoadContract::class.java).also {
                    it.slot?.sdkContext = it.sdkContext
                }
                "10011" -> JsonUtil2.fromJson(json, EventContract::class.java).also {
                    it.ad?.sdkContext = it.sdkContext
                }
                "10014" -> JsonUtil2.fromJson(json, ExposeContract::class.java).also {
                    it.ad?.sdkContext = it.sdkContext
                }
                "10015" -> JsonUtil2.fromJson(json, ClickContract::class.java).also {
                    it.ad?.sdkContext = it.sdkContext
                }
                "10016" -> JsonUtil2.fromJson(json, JumpContract::class.java).also {
                    it.ad?.sdkContext = it.sdkContext
                }
                "10017" -> JsonUtil2.fromJson(json, AdLoadTimeContract::class.java)
                "10018" -> JsonUtil2.fromJson(json, NotificationContract::class.java)
                else -> null
            }

            // saveMediaLocation runs only on a non-null contract, so an unknown code skips it and
            // yields null.
            return contract?.apply {
                saveMediaLocation()
            }
        }
    }
}
