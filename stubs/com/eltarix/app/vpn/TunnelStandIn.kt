/*
 * Stand-in for the device's TUN interface (Robolectric shadows). VpnService.Builder.establish
 * hands the service one end of a connected pair of loopback UDP sockets, which carries one IP
 * packet per datagram as a TUN does; runs and tests write query packets into deviceEnd and read
 * the replies from it. The address, DNS server and route calls (whose framework code needs
 * Android's own InetAddress) are kept in `routes`. protect() lets the service's own sockets out, as the host has no VPN
 * routing for them to bypass.
 */
package com.eltarix.app.vpn

import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.FileDescriptor
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.channels.DatagramChannel
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowVpnService

@Implements(VpnService.Builder::class)
class ShadowTunnelBuilder {
    @RealObject
    private lateinit var builder: VpnService.Builder
    val routes = mutableListOf<String>()

    @Implementation
    protected fun addAddress(address: String, prefixLength: Int) = builder.also { routes += "address $address/$prefixLength" }

    @Implementation
    protected fun addDnsServer(address: String) = builder.also { routes += "dns $address" }

    @Implementation
    protected fun addRoute(address: String, prefixLength: Int) = builder.also { routes += "route $address/$prefixLength" }

    @Implementation
    protected fun establish(): ParcelFileDescriptor {
        val loopback = InetSocketAddress(InetAddress.getLoopbackAddress(), 0)
        val tun = DatagramChannel.open().bind(loopback)
        val device = DatagramChannel.open().bind(loopback)
        tun.connect(device.localAddress)
        device.connect(tun.localAddress)
        tunEnd = tun
        deviceEnd = device.socket()
        val fd = tun.javaClass.getDeclaredField("fd").apply { isAccessible = true }.get(tun) as FileDescriptor
        return ParcelFileDescriptor(ParcelFileDescriptor(fd))
    }

    companion object {
        /** Held so the channel whose descriptor the service uses is not collected. */
        private var tunEnd: DatagramChannel? = null
        @JvmStatic lateinit var deviceEnd: DatagramSocket
    }
}

@Implements(VpnService::class)
class ShadowTunnelVpnService : ShadowVpnService() {
    @Implementation
    protected fun protect(socket: DatagramSocket): Boolean = !socket.isClosed
}
