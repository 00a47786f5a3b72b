// Stand-in for Minecraft's server.
package net.minecraft.server

class MinecraftServer(val runDirectory: java.io.File) { fun method_3831() = runDirectory }
