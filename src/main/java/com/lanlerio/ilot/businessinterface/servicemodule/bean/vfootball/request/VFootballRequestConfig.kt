/*
 * Turns a league request type such as "EPL", "ALL" or "EPL&IPL" into the league request beans set
 * on LeagueRequestParams, and maps an id to one of these types by substring. A map held in the
 * companion object is shared by all callers and stores a true/false status for each request type.
 * Callers set and read that status, and clearStatus resets the three league keys.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request

class VFootballRequestConfig {

    companion object {
        /**
         * Separator used to combine several types in one request string.
         */
        internal const val REQUEST_CONTACT: String = "&"
        const val REQUEST_ALL: String = "ALL"
        const val REQUEST_EPL: String = "EPL"
        const val REQUEST_SPL: String = "SPL"
        const val REQUEST_IPL: String = "IPL"

        var requestConfigMap: MutableMap<String, Boolean> = mutableMapOf()

        fun addParam(
            leagueRequestParams: LeagueRequestParams?,
            requestType: String = REQUEST_ALL
        ): LeagueRequestParams {
            // A null input gets a fresh LeagueRequestParams, so the result is never null.
            var leagueRequestParams = leagueRequestParams
            if (leagueRequestParams == null) {
                leagueRequestParams = LeagueRequestParams()
            }
            val list: MutableList<LeagueRequestBean> = ArrayList()
            // Unknown parts add nothing, and duplicates are kept, so "ALL&EPL" adds EPL twice.
            for (id in requestType.split(REQUEST_CONTACT)) {
                when(id){
                    REQUEST_ALL->{
                        list.add(EPLLeagueRequestBean())
                        list.add(SPLLeagueRequestBean())
                        list.add(IPLLeagueRequestBean())
                    }
                    REQUEST_EPL->{
                        list.add(EPLLeagueRequestBean())
                    }
                    REQUEST_SPL->{
                        list.add(SPLLeagueRequestBean())
                    }
                    REQUEST_IPL->{
                        list.add(IPLLeagueRequestBean())
                    }
                }
            }

            // This replaces any earlier list, so calling addEPL and then addSPL on the same params
            // leaves only SPL.
            leagueRequestParams.aggTours = list

            return leagueRequestParams
        }

        fun addEPL(leagueRequestParams: LeagueRequestParams): LeagueRequestParams {
            return addParam(leagueRequestParams, REQUEST_EPL)
        }

        fun addSPL(leagueRequestParams: LeagueRequestParams): LeagueRequestParams {
            return addParam(leagueRequestParams, REQUEST_SPL)
        }

        fun addIPL(leagueRequestParams: LeagueRequestParams): LeagueRequestParams {
            return addParam(leagueRequestParams, REQUEST_IPL)
        }

        /**
         * The checks run in the order EPL, SPL, IPL, so an id containing both EPL and IPL maps to
         * EPL, and an id containing none of them maps to ALL.
         */
        fun getRequestConfigType(id: String): String {
            if (containEPL(id)) {
                return REQUEST_EPL
            } else if (containSPL(id)) {
                return REQUEST_SPL
            } else if (containIPL(id)) {
                return REQUEST_IPL
            }
            return REQUEST_ALL
        }

        /**
         * Stores whatever value is passed, and true only by default.
         */
        fun putLastStatusTrueByRequestConfig(requestConfig: String, value: Boolean = true) {

            requestConfigMap[requestConfig]=value
        }

        fun getLastStatusByRequestConfig(requestConfig: String): Boolean {
            // A type that was never stored reads as false.
            return requestConfigMap[requestConfig] ?: false
        }

        fun clearStatus() {
            // The ALL key and any other keys keep their values.
            requestConfigMap[REQUEST_EPL] = false
            requestConfigMap[REQUEST_SPL] = false
            requestConfigMap[REQUEST_IPL] = false
        }

        /**
         * This is a case-sensitive substring match, so "epl" does not count.
         */
        fun containEPL(id: String): Boolean {
            return id.contains(REQUEST_EPL)
        }

        fun containSPL(id: String): Boolean {
            return id.contains(REQUEST_SPL)
        }

        fun containIPL(id: String): Boolean {
            return id.contains(REQUEST_IPL)
        }

        fun isAll(requestType: String): Boolean {
            return requestType == REQUEST_ALL
        }
    }
}
