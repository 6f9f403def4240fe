package com.ixviro.libarch.model.http

/**
 * An error the server or the app reports with a message meant for the user.
 */
class ApiException(message: String) : Exception(message)
