package o3

import r3.b

/**
 * 注解使用于类或接口
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class e(val value: String, val type: b = b.SELF, val excludeClasses: Array<String> = arrayOf())
