package settings;

public interface SettingCallback extends androidx.emoji2.text.c_2 {
}
