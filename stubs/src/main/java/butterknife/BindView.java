/* Stand-in for ButterKnife 8's BindView annotation, absent from the served butterknife 7. Not the real library. */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for ButterKnife 8's BindView annotation, absent from the served butterknife 7.0.1. Not
 * the real library. The classes that carry it have their own hand-kept $$ViewBinder, so the
 * annotation only marks the field with its view id.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
