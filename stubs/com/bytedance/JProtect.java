// Stand-in for the GroMore (msdk) SDK's JProtect annotation, which marks methods for the
// vendor's code protection. It has no effect here.
package com.bytedance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface JProtect {
}
