package com.eltarix.app.data

/** The resolvers the VPN can forward to; CUSTOM uses BlockerState's custom DNS IP instead of [ip]. */
enum class UpstreamDns(val ip: String) {
    ADGUARD("94.140.14.14"),
    QUAD9("9.9.9.9"),
    CUSTOM(""),
}
