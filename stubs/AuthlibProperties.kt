// Stand-in for Mojang's authlib Property.
package com.mojang.authlib.properties

class Property(val name: String, val value: String)
