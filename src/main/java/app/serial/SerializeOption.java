package app.serial;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Serialize option
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializeOption {

    /**
     * 是否序列化
     */
    boolean serialize() default true;

    /**
     * 是否反序列化
     */
    boolean deserialize() default true;
}
