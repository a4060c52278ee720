package com.ralmetro.sdk;

// 空类，仅用于触发 data binding 代码生成
public class DataBindingTriggerClass {
}
