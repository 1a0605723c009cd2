/*
 * Checks that AndroidInternalRProxy.styleable shares appcompat's menu arrays and that each int
 * index equals appcompat's value for its stored name.
 */
package com.lokalise.sdk.menu_inflater

import androidx.appcompat.R
import org.junit.Assert.*
import org.junit.Test

class AndroidInternalRProxyTest {
    @Test
    fun holdsAppcompatsMenuStyleables() {
        assertSame(R.styleable.MenuItem, AndroidInternalRProxy.styleable.MenuItem)
        assertSame(R.styleable.MenuGroup, AndroidInternalRProxy.styleable.MenuGroup)
        val proxy = AndroidInternalRProxy.styleable::class.java
        for (index in proxy.fields.filter { it.type == Int::class.javaPrimitiveType }) {
            // The name is in a field named after the index plus _name, or failing that _nameX.
            val nameField = proxy.fields.firstOrNull { it.name == index.name + "_name" } ?: proxy.getField(index.name + "_nameX")
            val name = nameField.get(null) as String
            assertEquals(name, R.styleable::class.java.getField(name).getInt(null), index.getInt(null))
        }
    }
}
