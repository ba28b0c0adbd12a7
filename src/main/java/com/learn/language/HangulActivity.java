package com.learn.language;

public class HangulActivity extends ToolbarActivity {
}
