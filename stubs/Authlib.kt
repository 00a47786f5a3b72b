// Stand-in for Mojang's authlib GameProfile.
package com.mojang.authlib

class GameProfile(val id: java.util.UUID, val name: String) {
    val properties = HashMap<String, com.mojang.authlib.properties.Property>()
}
