/*
 * Keeps one app-wide controller that routes call audio through a Bluetooth headset over SCO. When
 * the headset profile proxy connects, the listener stores it, puts AudioManager into communication
 * mode with SCO on and the speaker off, and records the first connected device. disconnect
 * reverses the SCO settings, turns the speaker back on and drops the proxy. isBluetoothConnected
 * ignores that state and asks the adapter directly.
 */
package app.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioManager
import com.lorvofen.liaoba.common.base.BaseApplication

class BluetoothHeadsetManager private constructor(context: Context) {

    private val TAG: String = "BlueEarphoneUtil"
    private val appContext: Context
    private var bluetoothAdapter: BluetoothAdapter?
    private var headset: BluetoothHeadset? = null
    private val audioManager: AudioManager
    private var connectedDevice: BluetoothDevice? = null
    private val serviceListener: BluetoothProfile.ServiceListener
    companion object {
        /**
         * Built once on the first getInstance call, even when threads race, from
         * BaseApplication.instance, which must be set by then.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BluetoothHeadsetManager(BaseApplication.instance)
        }
        fun getInstance(): BluetoothHeadsetManager {
            return lazyInstance.value
        }
    }

    init {
        appContext = context.applicationContext
        // Null on devices without Bluetooth, so every adapter use below is null-safe.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        serviceListener = object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                if (profile == BluetoothProfile.HEADSET) {
                    headset = proxy as BluetoothHeadset
                    try {
                        startBluetoothSco()
                        val devices = headset?.connectedDevices
                        if (devices?.isNotEmpty() == true) {
                            // Only the first connected device is kept; with none connected, the
                            // previous value stays.
                            connectedDevice = headset?.connectedDevices?.get(0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onServiceDisconnected(profile: Int) {
                if (profile == BluetoothProfile.HEADSET) {
                    disconnect()
                }
            }
        }
    }

    fun isBluetoothConnected(): Boolean {
        // A null adapter passes this check, but both states below then default to disconnected, so
        // the result is still false.
        if (bluetoothAdapter?.isEnabled == false) return false

        val a2dp = bluetoothAdapter?.getProfileConnectionState(BluetoothProfile.A2DP) ?: BluetoothProfile.STATE_DISCONNECTED
        val headset = bluetoothAdapter?.getProfileConnectionState(BluetoothProfile.HEADSET) ?: BluetoothProfile.STATE_DISCONNECTED
        // Either profile counts: a device connected over A2DP while the headset profile is
        // disconnected gives true.
        return a2dp == BluetoothProfile.STATE_CONNECTED || headset == BluetoothProfile.STATE_CONNECTED
    }

    private fun startBluetoothSco() {
        // Any running SCO link is stopped first, so the start below begins from a clean state.
        if (audioManager.isBluetoothScoOn) {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        }

        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isBluetoothScoOn = true
        audioManager.isSpeakerphoneOn = false
        audioManager.startBluetoothSco()
    }

    fun disconnect() {
        try {
            if (connectedDevice != null && headset != null) {
                headset?.stopVoiceRecognition(connectedDevice)
            }

            if (audioManager.isBluetoothScoOn) {
                audioManager.stopBluetoothSco()
                audioManager.isSpeakerphoneOn = true
                audioManager.isBluetoothScoOn = false
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            // The proxy is dropped even if stopping fails; connectedDevice is kept.
            headset = null
        }
    }
}
