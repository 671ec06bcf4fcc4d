package com.lorvofen.feature.live.callback

/** The screen that currently shows a live room (registered with LiveHouseManager while it is open). */
interface LiveHouseView
