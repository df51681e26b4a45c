/* Stand-in for ButterKnife 5's InjectView annotation, absent from the served butterknife 7. Not the real library. */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for ButterKnife 5's InjectView annotation, absent from the served butterknife 7.0.1.
 * Not the real library. The class that carries it has its own hand-kept $$ViewBinder, so the
 * annotation only marks the field with its view id.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface InjectView {
    int value();
}
