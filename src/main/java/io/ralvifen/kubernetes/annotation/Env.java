package io.ralvifen.kubernetes.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An env declared inside an annotation; each reference kind left out stays "".
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Env {

    /**
     * No default, so each env in an annotation must name itself.
     */
    String name();

    String value() default "";

    String secret() default "";

    String configmap() default "";

    String field() default "";
}
