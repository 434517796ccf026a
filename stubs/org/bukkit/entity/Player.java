// Stand-in for Bukkit.
package org.bukkit.entity;

import java.net.InetSocketAddress;

public record Player(String getName, InetSocketAddress getAddress) {
}
