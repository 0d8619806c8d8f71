/*
 * Splits on the literal "$#"; text without it comes back as a one-element list.
 */
package com.drasazo.veldafen.widget

// 按 "$#" 分隔内容
fun split(content: String): List<String> {
    return content.split("$#")
}
