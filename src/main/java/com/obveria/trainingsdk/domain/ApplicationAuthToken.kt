package com.obveria.trainingsdk.domain

interface ApplicationAuthToken {
    var authToken: String
    var userToken: String
    var userRefreshToken: String
}
