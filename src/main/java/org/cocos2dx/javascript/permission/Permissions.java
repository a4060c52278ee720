package org.cocos2dx.javascript.permission;

/**
 * 权限许可状态
 */
enum Permissions {
    /** 允许 */
    GRANTED,
    /** 拒绝 */
    DENIED,
    /**
     * A third state, distinct from both granted and denied.
     */
    NOT_FOUND;
}
