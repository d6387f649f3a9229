package com.brivenor.utils.crash;

/**
 * 处理UI主线程和子线程崩溃监听
 * YDS_Android
 */
public interface CrashExceptionListener {

    /**
     * 主线程崩溃，返回崩溃原因和异常位置
     */
    void crashMainException(String crashMainException);

    /**
     * 子线程崩溃，返回崩溃原因和异常位置
     */
    void crashThreadException(String crashThreadException);

    /**
     * 崩溃之后做点啥
     */
    void crashDoSomething();
}
