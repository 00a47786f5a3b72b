/*
 * Runs the example with looting 9 on a cow and a bat and checks every printed drop line. It then
 * deletes the settings file and checks that a client start writes it again.
 */
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents
import net.minecraft.class_310
import java.io.*
import kotlin.test.*

// Runs the example, which does the host's part
class MoHeadsTest {
    @Test
    fun headsDropByTheRules() {
        // Main reads this global, so the run writes its settings into a fresh temporary folder.
        runDirectory = kotlin.io.path.createTempDirectory().toFile()
        // Captures every println from main. dropLast(1) removes the empty string left after the
        // final newline.
        val out = ByteArrayOutputStream().also { System.setOut(PrintStream(it)) }
        // Looting 9 raises the default cow chance 0.1 to 1
        main(arrayOf("9", "minecraft:cow", "minecraft:bat"))
        val at = "at 1.0 64.0 2.0 minecraft:player_head {SkullOwner="
        // Only the adult cow killed by an attacker drops a head. The bat has no row, so its empty
        // stack prints as null null.
        assertEquals(listOf(
            "minecraft:cow: [$at{Id=c6ba88cd-4822-402a-a305-73b93a68c86f, Properties={textures=eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvcGxhY2Vob2xkZXIifX19}, Name=minecraft:cow}}]",
            "baby minecraft:cow: []",
            "minecraft:cow with no attacker: []",
            "minecraft:bat: [at 1.0 64.0 2.0 null null]",
            "baby minecraft:bat: []",
            "minecraft:bat with no attacker: []",
            "Steve: [$at{Id=00000000-0000-0000-0000-000000000001, Properties={}, Name=Steve}}]"
        ), out.toString().lines().dropLast(1))

        // A client start loads the settings too
        val settings = File(runDirectory, "config/moheads.txt")
        settings.delete()
        ClientLifecycleEvents.CLIENT_STARTED.invoker()(class_310(runDirectory))
        assertTrue(settings.exists())
    }
}
