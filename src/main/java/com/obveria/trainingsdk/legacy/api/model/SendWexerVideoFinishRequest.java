package com.obveria.trainingsdk.legacy.api.model;

public class SendWexerVideoFinishRequest {
}
