package com.github.jalnenex;

/**
 * Every field is a string, so numeric values like sdk version arrive as text and need parsing
 * before comparison.
 */
public class DeviceInfo {
    public String model;// 手机型号
    public String device;//设备参数
    public String incremental;
    public String brand;//品牌
    public String androidVersion;//安卓系统版本
    public String df;//储存信息
    public String cpuInfo;//CPU
    public String battery;//电池信息
    public String display;//显示信息
    public String sdkVersion;//sdk版本
    public String abi;//abi
    public String meminfo;//运行内存
    public String mount;
}
