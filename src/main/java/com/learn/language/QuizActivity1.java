package com.learn.language;

public class QuizActivity1 extends ToolbarActivity {
}
