// Jetifies ARouter (made for the support library) with the standalone Jetifier, as Gradle's Jetifier would:
// arouter-api's classes.jar (from build/aars.groovy) is replaced on the class path by its jetified copy, and
// target/jetified/arouter-compiler.jar is put on kapt's processor path by pom.xml.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import com.android.tools.build.jetifier.processor.TimestampsPolicy

def out = new File(project.build.directory, 'jetified')
out.mkdirs()
def processor = Processor.@Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, true, null, TimestampsPolicy.@Companion.KEEP_PREVIOUS)
def jetify = { File from, String name ->
    def to = new File(out, name)
    to.delete()
    processor.transform2([new FileMapping(from, to)] as Set, true, false)
    to
}
def api = project.artifacts.find { it.groupId == 'com.alibaba' && it.artifactId == 'arouter-api' }
api.file = jetify(api.file, 'arouter-api.jar')
jetify(pluginArtifacts.find { it.artifactId == 'arouter-compiler' }.file, 'arouter-compiler.jar')
